/*
 * Keeps sponsor ads as a persisted list under "sponsor_ads" and refreshes it incrementally.
 * loadItems finds the highest rev among the saved ads, fetches ads through
 * RxUtils.loadAllfromLastRev starting from that rev, and places the fetched ads ahead of the saved
 * ones. It then keeps one entry per id and returns the result as a single list.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

@AppStageScope
public class SponsorAdsReactiveDataset extends ReactivePersistentDataset<List<Advertisement>, Void> {

    private static final String SPONSOR_ADS = "sponsor_ads";

    private final RpcApi rpcApi;

    public SponsorAdsReactiveDataset(SharedPreferences preferences,
                                     ObjectMapper mapper,
                                     Handler writeHandler, RpcApi rpcApi) {

        super(SPONSOR_ADS, preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Advertisement.class),
                mapper, writeHandler);

        this.rpcApi = rpcApi;
    }

    @Override protected Observable<List<Advertisement>> loadItems(List<Advertisement> savedAds, Void params) {
        // A null or empty cache gives a null start rev. Otherwise the start rev is the largest rev
        // by String compareTo, which compares as text: saved revs "3" and "10" yield "3".
        final String lastCachedRev = savedAds == null || savedAds.size() == 0 ? null :
                Collections.max(savedAds, (a, b) -> a.rev.compareTo(b.rev)).rev;

        final Observable<Advertisement> loadedAds = loadAllAds(lastCachedRev);

        // A null cache contributes Observable.empty() instead of a list.
        final Observable<Advertisement> saved
                = savedAds != null ? Observable.from(savedAds) : Observable.empty();

        // concat reads the saved ads only after loadedAds completes, and distinct keeps the first
        // ad seen for each id. So a fetched ad replaces the saved copy with the same id: saved {id
        // 1, rev a} plus fetched {id 1, rev b} gives a list holding rev b.
        return Observable.concat(loadedAds, saved)
                .distinct(advertisement -> advertisement.id)
                .toList();
    }

    /**
     * RxUtils supplies the argument for each page request, and each AdsListResponse is turned into
     * a one-element Observable of its item list. The last lambda gives RxUtils the rev of each ad.
     */
    private Observable<Advertisement> loadAllAds(String startRev) {
        return RxUtils.loadAllfromLastRev(startRev, lpa ->
                        rpcApi.adsAll(lpa).flatMapObservable((AdsListResponse adsListResponse) ->
                                Observable.<List<Advertisement>>just(adsListResponse.items)),
                        advertisement -> advertisement.rev);
    }
}
