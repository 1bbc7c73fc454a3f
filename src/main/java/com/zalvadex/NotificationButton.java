package com.zalvadex;

import java.io.Serializable;

/**
 * Кнопка уведомления
 *
 * @property title - заголовок кнопки
 * @property data - данные (ссылка) кнопки
 */
public final class NotificationButton implements Serializable
{
    private final String title;
    /**
     * Parsed as a URI when its button is clicked; a null value makes the click do nothing.
     */
    private final String data;

    /**
     * @param title - заголовок кнопки
     * @param data - данные (ссылка) кнопки
     */
    public NotificationButton(String title, String data)
    {
        this.title = title;
        this.data = data;
    }

    public static final int $stable = 0;

    public final String getData() {
        return data;
    }

    public final String getTitle() {
        return title;
    }
}
