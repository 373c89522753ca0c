package com.elrotro.penyalur.features.main;

import com.elrotro.penyalur.Constants;
import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.data.model.response.BoothResponse;
import com.elrotro.penyalur.features.base.BasePresenter;
import com.elrotro.penyalur.injection.ConfigPersistent;
import com.elrotro.penyalur.util.rx.scheduler.SchedulerUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Work the main screen does once it opens: it stores the distributor's booth id, which the order
 * screens read, and hands a stored push token to the main API.
 */
@ConfigPersistent
public class MainPresenter extends BasePresenter<MainMvpView> {

    private final DataManager dataManager;
    private final DataManagerSaklik dataManagerSaklik;

    @Inject
    public MainPresenter(DataManager dataManager, DataManagerSaklik dataManagerSaklik) {
        this.dataManager = dataManager;
        this.dataManagerSaklik = dataManagerSaklik;
    }

    /**
     * Stores the first booth's id as an int under KEY_ID_BOOT, where OrderActivity and
     * OrderPayActivity read it. An empty or missing list leaves the stored value as it was.
     */
    public void saveBoothId() {
        checkViewAttached();
        addDisposable(dataManagerSaklik.getBooth()
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> {
                    List<BoothResponse> booths =
                            result.getData() == null ? null : result.getData().getResult();
                    if (booths != null && !booths.isEmpty()) {
                        Hawk.put(Constants.Key.KEY_ID_BOOT, booths.get(0).getId());
                    }
                }, throwable -> getView().showError(throwable)));
    }

    /**
     * Sends the push token that FCMInstanceIdService stored, if there is one, to the main API.
     */
    public void registerToken() {
        checkViewAttached();
        String token = Hawk.get(Constants.Key.KEY_FCM_TOKEN);
        if (token == null) {
            return;
        }
        addDisposable(dataManager.doRegisterToken(token)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> Timber.d("Push token registered: %s", result.getMsg()),
                        throwable -> getView().showError(throwable)));
    }
}
