/*
 * Adds sub-menu support to MenuBase. addSubMenu creates the item through addInternal, builds a
 * SubMenuBuilder on this menu for that item, links the two, and sets the header to the item's
 * title.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class MenuWithSubMenus extends MenuBase {

    public MenuWithSubMenus(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        final MenuItemData item = addInternal(group, id, categoryOrder, title);
        final SubMenuBuilder subMenu = new SubMenuBuilder(mContext, this, item);
        item.subMenu = subMenu;
        subMenu.setHeaderTitle(item.title);
        return subMenu;
    }
}
