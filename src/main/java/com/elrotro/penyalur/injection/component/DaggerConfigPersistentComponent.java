/*
 * Wires the app's screens to their presenters and list adapters by implementing
 * ConfigPersistentComponent on top of an AppComponent that supplies the data managers. A Builder
 * must receive the AppComponent before build, and the constructor then runs initialize once to set
 * up every provider. activityComponent and fragmentComponent hand out inner components that read
 * this instance's providers. Each inject call sets fields on the screen through its
 * MembersInjector helper. Most presenters are cached once per instance of this class, so every
 * activity or fragment injected through it shares them. OrderPresenter, OrderPayPresenter and all
 * adapters are built fresh on each injection.
 */
package com.elrotro.penyalur.injection.component;

import com.elrotro.penyalur.data.DataManager;
import com.elrotro.penyalur.data.DataManagerEMoney;
import com.elrotro.penyalur.data.DataManagerGlem;
import com.elrotro.penyalur.data.DataManagerMaps;
import com.elrotro.penyalur.data.DataManagerSaklik;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothActivity;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothActivity_MembersInjector;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothAdapter_Factory;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothPresenter;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothPresenter_Factory;
import com.elrotro.penyalur.features.detail.DetailActivity;
import com.elrotro.penyalur.features.detail.DetailActivity_MembersInjector;
import com.elrotro.penyalur.features.detail.DetailPresenter;
import com.elrotro.penyalur.features.detail.DetailPresenter_Factory;
import com.elrotro.penyalur.features.login.LoginActivity;
import com.elrotro.penyalur.features.login.LoginActivity_MembersInjector;
import com.elrotro.penyalur.features.login.LoginPresenter;
import com.elrotro.penyalur.features.login.LoginPresenter_Factory;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.main.MainActivity_MembersInjector;
import com.elrotro.penyalur.features.main.MainPresenter;
import com.elrotro.penyalur.features.main.MainPresenter_Factory;
import com.elrotro.penyalur.features.main.booth.BoothAdapter_Factory;
import com.elrotro.penyalur.features.main.booth.BoothFragment;
import com.elrotro.penyalur.features.main.booth.BoothFragment_MembersInjector;
import com.elrotro.penyalur.features.main.booth.BoothPresenter;
import com.elrotro.penyalur.features.main.booth.BoothPresenter_Factory;
import com.elrotro.penyalur.features.main.home.HomeFragment;
import com.elrotro.penyalur.features.main.home.HomeFragment_MembersInjector;
import com.elrotro.penyalur.features.main.home.HomePresenter;
import com.elrotro.penyalur.features.main.home.HomePresenter_Factory;
import com.elrotro.penyalur.features.main.order.OrderActivity;
import com.elrotro.penyalur.features.main.order.OrderActivity_MembersInjector;
import com.elrotro.penyalur.features.main.order.OrderPresenter;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryAdapter_Factory;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryFragment;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryFragment_MembersInjector;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryPresenter;
import com.elrotro.penyalur.features.main.orderhistory.OrderHistoryPresenter_Factory;
import com.elrotro.penyalur.features.main.profile.ProfileFragment;
import com.elrotro.penyalur.features.main.profile.ProfileFragment_MembersInjector;
import com.elrotro.penyalur.features.main.profile.ProfilePresenter;
import com.elrotro.penyalur.features.main.profile.ProfilePresenter_Factory;
import com.elrotro.penyalur.features.orderPay.OrderPayActivity;
import com.elrotro.penyalur.features.orderPay.OrderPayActivity_MembersInjector;
import com.elrotro.penyalur.features.orderPay.OrderPayPresenter;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity_MembersInjector;
import com.elrotro.penyalur.features.orderbooth.OrderBoothPresenter;
import com.elrotro.penyalur.features.orderbooth.OrderBoothPresenter_Factory;
import com.elrotro.penyalur.features.qrscan.QrScanActivity;
import com.elrotro.penyalur.features.qrscan.QrScanActivity_MembersInjector;
import com.elrotro.penyalur.features.qrscan.QrScanPresenter;
import com.elrotro.penyalur.features.qrscan.QrScanPresenter_Factory;
import com.elrotro.penyalur.features.topup.TopUpActivity;
import com.elrotro.penyalur.features.topup.TopUpActivity_MembersInjector;
import com.elrotro.penyalur.features.topup.TopUpPresenter;
import com.elrotro.penyalur.features.topup.TopUpPresenter_Factory;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothActivity;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothActivity_MembersInjector;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothAdapter_Factory;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothPresenter;
import com.elrotro.penyalur.features.transaction_booth.TransactionBoothPresenter_Factory;
import com.elrotro.penyalur.features.updateprofile.UpdateProfileActivity;
import com.elrotro.penyalur.features.updateprofile.UpdateProfileActivity_MembersInjector;
import com.elrotro.penyalur.features.updateprofile.UpdateProfilePresenter;
import com.elrotro.penyalur.features.updateprofile.UpdateProfilePresenter_Factory;
import com.elrotro.penyalur.injection.module.ActivityModule;
import com.elrotro.penyalur.injection.module.FragmentModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    /**
     * Set in initialize. Read only by the order and order-pay injections, which call the
     * AppComponent directly instead of going through a provider.
     */
    private AppComponent appComponent;
    /**
     * The five data-manager provider fields are not cached. Each get asks the AppComponent again,
     * so whether callers share one object depends on the AppComponent.
     */
    private Provider<DataManagerSaklik> dataManagerSaklikProvider;
    /**
     * The presenter provider fields are wrapped in DoubleCheck. That makes them lazy and cached: a
     * presenter is built on the first get and that same object is returned for the life of this
     * component.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<DataManagerMaps> dataManagerMapsProvider;
    private Provider<DetailPresenter> detailPresenterProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<QrScanPresenter> qrScanPresenterProvider;
    private Provider<DataManagerEMoney> dataManagerEMoneyProvider;
    private Provider<TopUpPresenter> topUpPresenterProvider;
    private Provider<OrderBoothPresenter> orderBoothPresenterProvider;
    private Provider<AddLocationBoothPresenter> addLocationBoothPresenterProvider;
    private Provider<UpdateProfilePresenter> updateProfilePresenterProvider;
    private Provider<DataManagerGlem> dataManagerGlemProvider;
    private Provider<TransactionBoothPresenter> transactionBoothPresenterProvider;
    private Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<BoothPresenter> boothPresenterProvider;
    private Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * Only Builder.build calls this, and build has already rejected a missing AppComponent, so
     * initialize never sees a null builder.appComponent.
     */
    private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
    }

  public static Builder builder() {
      return new Builder();
  }

    /**
     * The order of steps matters. Each factory receives the current value of the provider fields
     * passed to it, so a data-manager provider must be assigned before any factory that takes it.
     * Moving a factory line above its provider would hand the factory null.
     */
    private void initialize(final Builder builder) {
        this.dataManagerSaklikProvider =
            new DataManagerSaklikProvider(builder.appComponent);
        // Example: the first LoginActivity injection calls get, which builds a LoginPresenter
        // through the factory and stores it. A second LoginActivity injected later, even through a
        // different ActivityComponentImpl, receives that same presenter object.
        this.loginPresenterProvider =
            DoubleCheck.provider(
                LoginPresenter_Factory.create(dataManagerSaklikProvider));
        this.dataManagerProvider =
            new DataManagerProvider(builder.appComponent);
        this.dataManagerMapsProvider =
            new DataManagerMapsProvider(builder.appComponent);
        this.detailPresenterProvider =
            DoubleCheck.provider(
                DetailPresenter_Factory.create(
                    dataManagerProvider, dataManagerMapsProvider));
        // MainPresenter and HomePresenter are the only cached presenters here that take two data
        // managers. They share the dataManagerSaklikProvider instance with the other presenters.
        this.mainPresenterProvider =
            DoubleCheck.provider(
                MainPresenter_Factory.create(
                    dataManagerProvider, dataManagerSaklikProvider));
        this.qrScanPresenterProvider =
            DoubleCheck.provider(QrScanPresenter_Factory.create(dataManagerProvider));
        // The providers above take builder.appComponent directly. This field keeps the reference
        // for the inner components' uncached presenter construction.
        this.appComponent = builder.appComponent;
        this.dataManagerEMoneyProvider =
            new DataManagerEMoneyProvider(builder.appComponent);
        this.topUpPresenterProvider =
            DoubleCheck.provider(TopUpPresenter_Factory.create(dataManagerEMoneyProvider));
        this.orderBoothPresenterProvider =
            DoubleCheck.provider(
                OrderBoothPresenter_Factory.create(dataManagerSaklikProvider));
        this.addLocationBoothPresenterProvider =
            DoubleCheck.provider(
                AddLocationBoothPresenter_Factory.create(dataManagerSaklikProvider));
        this.updateProfilePresenterProvider =
            DoubleCheck.provider(
                UpdateProfilePresenter_Factory.create(dataManagerSaklikProvider));
        this.dataManagerGlemProvider =
            new DataManagerGlemProvider(builder.appComponent);
        this.transactionBoothPresenterProvider =
            DoubleCheck.provider(
                TransactionBoothPresenter_Factory.create(dataManagerGlemProvider));
        this.orderHistoryPresenterProvider =
            DoubleCheck.provider(
                OrderHistoryPresenter_Factory.create(dataManagerSaklikProvider));
        this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenter_Factory.create(dataManagerSaklikProvider, dataManagerEMoneyProvider));
        this.boothPresenterProvider =
            DoubleCheck.provider(BoothPresenter_Factory.create(dataManagerSaklikProvider));
        this.profilePresenterProvider =
            DoubleCheck.provider(ProfilePresenter_Factory.create(dataManagerSaklikProvider));
    }

    /**
     * A new ActivityComponentImpl is returned on every call. Its presenters still come from this
     * outer instance's cached providers, so separate activity components share the same
     * presenters.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
        return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * This is the only way to create the component, since the constructor is private. Call
     * appComponent and then build.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If appComponent was never called, build throws IllegalStateException, and the message
         * names AppComponent's canonical class name.
         */
        public ConfigPersistentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfigPersistentComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Passing null throws NullPointerException at this point rather than later in build.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get forwards to the matching AppComponent method on every call, with no caching. The
     * other four provider classes below follow the same pattern for their own data manager.
     */
    private static class DataManagerSaklikProvider implements Provider<DataManagerSaklik> {
        private final AppComponent appComponent;

        DataManagerSaklikProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManagerSaklik get() {
            // If the AppComponent returns null, checkNotNull throws NullPointerException with this
            // message instead of letting the null reach a presenter.
            return checkNotNull(appComponent.dataManagerSaklik(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerProvider implements Provider<DataManager> {
        private final AppComponent appComponent;

        DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManager get() {
            return checkNotNull(appComponent.dataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerMapsProvider implements Provider<DataManagerMaps> {
        private final AppComponent appComponent;

        DataManagerMapsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManagerMaps get() {
            return checkNotNull(appComponent.dataManagerMaps(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerEMoneyProvider implements Provider<DataManagerEMoney> {
        private final AppComponent appComponent;

        DataManagerEMoneyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManagerEMoney get() {
            return checkNotNull(appComponent.dataManagerEMoney(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerGlemProvider implements Provider<DataManagerGlem> {
        private final AppComponent appComponent;

        DataManagerGlemProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManagerGlem get() {
            return checkNotNull(appComponent.dataManagerGlem(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is a non-static inner class so that the inject methods can read the outer instance's
     * provider fields and its appComponent.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityModule activityModule;

        private ActivityComponentImpl(ActivityModule activityModule) {
            // A null module fails here with NullPointerException when activityComponent is called.
            this.activityModule = checkNotNull(activityModule);
        }

        /**
         * The inject overload is chosen by the argument's static type. Each overload delegates to
         * a private helper that sets that activity's fields.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(DetailActivity detailActivity) {
            injectDetailActivity(detailActivity);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(QrScanActivity qrScanActivity) {
            injectQrScanActivity(qrScanActivity);
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        @Override
        public void inject(OrderPayActivity orderPayActivity) {
            injectOrderPayActivity(orderPayActivity);
        }

        @Override
        public void inject(TopUpActivity topUpActivity) {
            injectTopUpActivity(topUpActivity);
        }

        @Override
        public void inject(OrderBoothActivity orderBoothActivity) {
            injectOrderBoothActivity(orderBoothActivity);
        }

        @Override
        public void inject(AddLocationBoothActivity addLocationBoothActivity) {
            injectAddLocationBoothActivity(addLocationBoothActivity);
        }

        @Override
        public void inject(UpdateProfileActivity updateProfileActivity) {
            injectUpdateProfileActivity(updateProfileActivity);
        }

        @Override
        public void inject(TransactionBoothActivity transactionBoothActivity) {
            injectTransactionBoothActivity(transactionBoothActivity);
        }

        /**
         * The helpers return the activity they were given. The public inject methods ignore that
         * return value.
         */
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            LoginActivity_MembersInjector.injectLoginPresenter(loginActivity,
                    loginPresenterProvider.get());
            return loginActivity;
        }

        private DetailActivity injectDetailActivity(DetailActivity detailActivity) {
            DetailActivity_MembersInjector.injectDetailPresenter(detailActivity,
                    detailPresenterProvider.get());
            return detailActivity;
        }

        private MainActivity injectMainActivity(MainActivity mainActivity) {
            MainActivity_MembersInjector.injectMainPresenter(mainActivity,
                    mainPresenterProvider.get());
            // This BoothAdapter_Factory comes from the features.main package, written with its
            // full name. It is a different class from the features.main.booth one imported for
            // BoothFragment, and each MainActivity injection gets a new adapter.
            MainActivity_MembersInjector.injectBoothAdapter(mainActivity,
                    com.elrotro.penyalur.features.main.BoothAdapter_Factory.newBoothAdapter());
            return mainActivity;
        }

        private QrScanActivity injectQrScanActivity(QrScanActivity qrScanActivity) {
            QrScanActivity_MembersInjector.injectQrScanPresenter(qrScanActivity,
                    qrScanPresenterProvider.get());
            return qrScanActivity;
        }

        private OrderActivity injectOrderActivity(OrderActivity orderActivity) {
            // The OrderPresenter is constructed directly, bypassing any provider or DoubleCheck,
            // so every OrderActivity injection gets its own presenter. Both AppComponent results
            // are null-checked with the same message the provider classes use.
            OrderActivity_MembersInjector.injectOrderPresenter(orderActivity,
                    new OrderPresenter(checkNotNull(appComponent.dataManager(),
                            "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(appComponent.dataManagerSaklik(),
                                    "Cannot return null from a non-@Nullable component method")));
            return orderActivity;
        }

        private OrderPayActivity injectOrderPayActivity(OrderPayActivity orderPayActivity) {
            // Like the order screen, each OrderPayActivity injection gets a new OrderPayPresenter
            // rather than a shared one.
            OrderPayActivity_MembersInjector.injectOrderPayPresenter(orderPayActivity,
                    new OrderPayPresenter(checkNotNull(appComponent.dataManager(),
                            "Cannot return null from a non-@Nullable component method"),
                            checkNotNull(appComponent.dataManagerSaklik(),
                                    "Cannot return null from a non-@Nullable component method")));
            return orderPayActivity;
        }

        private TopUpActivity injectTopUpActivity(TopUpActivity topUpActivity) {
            TopUpActivity_MembersInjector.injectTopUpPresenter(topUpActivity,
                    topUpPresenterProvider.get());
            return topUpActivity;
        }

        private OrderBoothActivity injectOrderBoothActivity(OrderBoothActivity orderBoothActivity) {
            OrderBoothActivity_MembersInjector.injectOrderBoothPresenter(orderBoothActivity,
                    orderBoothPresenterProvider.get());
            return orderBoothActivity;
        }

        private AddLocationBoothActivity injectAddLocationBoothActivity(AddLocationBoothActivity addLocationBoothActivity) {
            // The presenter is shared through the cached provider, while the adapter set just
            // below is new for each injection.
            AddLocationBoothActivity_MembersInjector.injectPresenter(addLocationBoothActivity,
                    addLocationBoothPresenterProvider.get());
            AddLocationBoothActivity_MembersInjector.injectAdapter(addLocationBoothActivity,
                    AddLocationBoothAdapter_Factory.newAddLocationBoothAdapter());
            return addLocationBoothActivity;
        }

        private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
            UpdateProfileActivity_MembersInjector.injectPresenter(updateProfileActivity,
                    updateProfilePresenterProvider.get());
            return updateProfileActivity;
        }

        private TransactionBoothActivity injectTransactionBoothActivity(TransactionBoothActivity transactionBoothActivity) {
            // The adapter is set before the presenter. Each injection gets a new
            // TransactionBoothAdapter but the cached TransactionBoothPresenter.
            TransactionBoothActivity_MembersInjector.injectAdapter(transactionBoothActivity,
                    TransactionBoothAdapter_Factory.newTransactionBoothAdapter());
            TransactionBoothActivity_MembersInjector.injectPresenter(transactionBoothActivity,
                    transactionBoothPresenterProvider.get());
            return transactionBoothActivity;
        }
    }

    /**
     * This mirrors ActivityComponentImpl for fragments and reads the same outer providers, so a
     * fragment and an activity that need the same presenter type would receive the same object.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        private final FragmentModule fragmentModule;

        private FragmentComponentImpl(FragmentModule fragmentModule) {
            // A null module fails here with NullPointerException when fragmentComponent is called.
            this.fragmentModule = checkNotNull(fragmentModule);
        }

        @Override
        public void inject(OrderHistoryFragment orderHistoryFragment) {
            injectOrderHistoryFragment(orderHistoryFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(BoothFragment boothFragment) {
            injectBoothFragment(boothFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        /**
         * The adapter is set first and is new for each injection, while the presenter comes from
         * the cached provider.
         */
        private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
            OrderHistoryFragment_MembersInjector.injectOrderHistoryAdapter(orderHistoryFragment,
                    OrderHistoryAdapter_Factory.newOrderHistoryAdapter());
            OrderHistoryFragment_MembersInjector.injectOrderHistoryPresenter(orderHistoryFragment,
                    orderHistoryPresenterProvider.get());
            return orderHistoryFragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
            // HomeFragment receives its own new OrderHistoryAdapter, separate from the one given
            // to any OrderHistoryFragment.
            HomeFragment_MembersInjector.injectOrderHistoryAdapter(homeFragment,
                    OrderHistoryAdapter_Factory.newOrderHistoryAdapter());
            HomeFragment_MembersInjector.injectHomePresenter(homeFragment,
                    homePresenterProvider.get());
            return homeFragment;
        }

        private BoothFragment injectBoothFragment(BoothFragment boothFragment) {
            // This uses the features.main.booth BoothAdapter_Factory, not the features.main one
            // used for MainActivity.
            BoothFragment_MembersInjector.injectBoothAdapter(boothFragment,
                    BoothAdapter_Factory.newBoothAdapter());
            BoothFragment_MembersInjector.injectBoothPresenter(boothFragment,
                    boothPresenterProvider.get());
            return boothFragment;
        }

        private ProfileFragment injectProfileFragment(ProfileFragment profileFragment) {
            // Every ProfileFragment injected through this component receives the same cached
            // ProfilePresenter.
            ProfileFragment_MembersInjector.injectProfilePresenter(profileFragment,
                    profilePresenterProvider.get());
            return profileFragment;
        }
    }
}
