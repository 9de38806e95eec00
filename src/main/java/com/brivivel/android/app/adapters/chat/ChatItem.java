package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.model.chat.Message;

import java.text.DateFormat;
import java.util.Date;

/**
 * One row of the chat list: a day separator (a Date) or a message (a Message, or the presenter of
 * a message still being sent).
 */
public class ChatItem {

    public enum Type {
        DATE, MESSAGE_MY_SENDING, MESSAGE_MY_SENT, MESSAGE_OPPONENT
    }

    public final Object item;
    public final Type type;

    public ChatItem(Object item, Type type) {
        this.item = item;
        this.type = type;
    }

    @Override
    public String toString() {
        if (item instanceof Date) {
            return DateFormat.getDateInstance().format((Date) item);
        }
        if (item instanceof Message) {
            return ((Message) item).entry.text;
        }
        return String.valueOf(item);
    }
}
