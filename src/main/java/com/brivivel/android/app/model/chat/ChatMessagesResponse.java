/*
 * Wraps one chat.fetch page. empty() gives a page whose items is an immutable empty list rather
 * than null, with totalCount left at 0.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.ListResponse;

import java.util.Collections;

/**
 * A page of chat.fetch: {"items": [Message...]}, newest first.
 */
public class ChatMessagesResponse extends ListResponse<Message> {

    public static ChatMessagesResponse empty() {
        final ChatMessagesResponse response = new ChatMessagesResponse();
        response.items = Collections.emptyList();
        return response;
    }
}
