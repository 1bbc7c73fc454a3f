package unnamed;

/** Told which row of an ItemAdapter list was clicked. */
public interface ItemClickListener {
    void onItemClick(int position);
}
