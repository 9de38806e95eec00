/*
 * Keeps the list of chat blocks as a persistent reactive dataset stored under the preferences key
 * chat_blocks. The superclass receives the preferences, a Jackson collection type for
 * ArrayList<ChatBlockBriefcase>, the mapper and the write handler. The loadItems override supplies
 * the items from the RPC chat block fetch.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.ChatBlockBriefcase;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ChatBlockReactiveDataset extends ReactivePersistentDataset<List<ChatBlockBriefcase>, Void> {

    private static final String KEY_CHAT_BLOCK = "chat_blocks";

    private final RpcApi rpcApi;

    public ChatBlockReactiveDataset(@ForApplication SharedPreferences prefs, ObjectMapper mapper, Handler writeHandler, RpcApi rpcApi) {
        super(KEY_CHAT_BLOCK,
                prefs,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, ChatBlockBriefcase.class),
                mapper,
                writeHandler);
        this.rpcApi = rpcApi;
    }

    @Override
    protected Observable<List<ChatBlockBriefcase>> loadItems(List<ChatBlockBriefcase> current, Void params) {
        // Ignores both the current list and the Void parameter: every load takes the items of the
        // fetch response, turning the single response into an Observable.
        return rpcApi.chatFetchBlocks().toObservable()
                .map((response) -> response.items)
                .onErrorResumeNext((error) -> {
                    // A JsonRpcException yields an empty list instead of an error. Other
                    // throwables are handed to Observable.error unchanged.
                    if (error instanceof JsonRpcException) {
                        return Observable.just(Collections.emptyList());
                    } else {
                        return Observable.error(error);
                    }
                });
    }
}
