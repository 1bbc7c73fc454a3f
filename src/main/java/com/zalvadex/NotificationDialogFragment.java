/*
 * Displays a Notification as a dialog: its title, its message, up to two link buttons taken from
 * its button list, and a close action. Each link button passes its data string to openLink, which
 * opens it with an ACTION_VIEW intent and then launches an AcknowledgeBlock coroutine on the main
 * dispatcher. Tapping close only dismisses the dialog, without that acknowledgement.
 */
package com.zalvadex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.zalvadex.databinding.FragmentNotificationDialogBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AcknowledgeBlock;
import unnamed.AppCoroutines;

/**
 * Фрагмент диалога уведомления
 *
 * @property notification - уведомление
 */
public final class NotificationDialogFragment extends DialogFragment {
    public final Notification notification;
    public FragmentNotificationDialogBinding binding;

    /**
     * @param notification - уведомление
     */
    public NotificationDialogFragment(Notification notification)
    {
        super();
        this.notification = notification;
    }

    /**
     * Открыть ссылку (данные кнопки)
     *
     * @param data - данные (ссылка) кнопки
     */
    public final void openLink(final String data)
    {
        // A null link does nothing, not even the acknowledgement.
        if(data != null) {
            try {
                // Any exception while building or starting the view intent, for example when no
                // app handles the link, is caught and printed; the acknowledgement below still
                // runs.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(data));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppCoroutines.launch(AppCoroutines.scope(Dispatchers.getMain()), null, new AcknowledgeBlock(this, null, 8), 3);
        }
    }

    @Override public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        // The binding is inflated with the fragment's own layout inflater.
        this.binding = FragmentNotificationDialogBinding.inflate(this.getLayoutInflater());
        FragmentNotificationDialogBinding binding = this.binding;
        FrameLayout root = binding.getRoot();

        Notification notification = this.notification;
        binding.tvTitle.setText(notification.getTitle());
        binding.tvMessage.setText(notification.getMsg());
        List<NotificationButton> buttons = notification.getButtons();
        NotificationButton link1, link2;
        // getOrNull returns null when the list is too short, so an empty or one-item list leaves
        // the matching button unset; items past the second are never shown.
        if (buttons != null) {
            link1 = CollectionsKt.getOrNull(buttons, 0);
        }
        else {
            link1 = null;
        }
        List<NotificationButton> buttons1 = notification.getButtons();
        if (buttons1 != null) {
            link2 = CollectionsKt.getOrNull(buttons1, 1);
        }
        else {
            link2 = null;
        }

        // A button is made visible and wired only when its item exists; otherwise it keeps the
        // visibility set in the layout.
        if (link1 != null) {
            binding.bt1.setVisibility(View.VISIBLE);
            binding.bt1.setText(link1.getTitle());
            binding.bt1.setOnClickListener(v -> openLink(link1.getData()));
        }

        if (link2 != null) {
            binding.bt2.setVisibility(View.VISIBLE);
            binding.bt2.setText(link2.getTitle());
            binding.bt2.setOnClickListener(v -> openLink(link2.getData()));
        }

        binding.tvClose.setOnClickListener(v -> dismiss());
        return root;
    }
}
