package com.ralvodor.android.kehu.net;

import com.ralvodor.android.kehu.model.CommonModel;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonConsumer<T> extends ResourceSubscriber<CommonModel<T>> {

    @Override
    public void onNext(CommonModel<T> result) {
        onCustomNext(new CommonModel<>(result.getState(), result.getData(),
                result.getDes()));
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onCustomNext(new CommonModel<>(apiException.getState(), null,
                    apiException.getDes()));
        } else {
            // A failed connection or a timeout answers as an unreadable reply does: state -1 and
            // no des, so the caller closes its dialogs and spinners.
            onCustomNext(new CommonModel<>(-1, null, ""));
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 自己处理 onNext 回调
     *
     * @param result
     */
    public abstract void onCustomNext(CommonModel<T> result);

}
