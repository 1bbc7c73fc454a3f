package com.zalvadex;

import java.io.Serializable;
import java.util.List;

/**
 * Уведомление
 *
 * @property id - идентификатор
 * @property show - показывать ли уведомление
 * @property title - заголовок
 * @property msg - сообщение уведомления
 * @property buttons - список кнопок
 */
public final class Notification implements Serializable {
    /**
     * Only show is a primitive; id, title, msg and buttons may be null.
     */
    private final Integer id;
    private final boolean show;
    private final String title;
    private final String msg;
    /**
     * Serialization succeeds only if the list instance and every NotificationButton in it are
     * serializable.
     */
    private final List<NotificationButton> buttons;

    /**
     * @param id - идентификатор
     * @param show - показывать ли уведомление
     * @param title - заголовок
     * @param msg - сообщение уведомления
     * @param buttons - список кнопок
     */
    public Notification(Integer id, boolean show, String title, String msg, List<NotificationButton> buttons) {
        super();
        this.id = id;
        this.show = show;
        this.title = title;
        this.msg = msg;
        this.buttons = buttons;
    }

    public static final int $stable = 8;

    public final List<NotificationButton> getButtons() {
        return buttons;
    }

    public final Integer getId() {
        return id;
    }

    public final String getMsg() {
        return msg;
    }

    public final boolean getShow() {
        return show;
    }

    public final String getTitle() {
        return title;
    }
}
