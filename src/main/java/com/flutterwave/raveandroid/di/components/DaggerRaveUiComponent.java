package com.flutterwave.raveandroid.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RavePayActivity_MembersInjector;
import com.flutterwave.raveandroid.account.AccountFragment;
import com.flutterwave.raveandroid.account.AccountFragment_MembersInjector;
import com.flutterwave.raveandroid.account.AccountUiPresenter;
import com.flutterwave.raveandroid.account.AccountUiPresenter_Factory;
import com.flutterwave.raveandroid.account.AccountUiPresenter_MembersInjector;
import com.flutterwave.raveandroid.ach.AchFragment;
import com.flutterwave.raveandroid.ach.AchFragment_MembersInjector;
import com.flutterwave.raveandroid.ach.AchPresenter;
import com.flutterwave.raveandroid.ach.AchPresenter_Factory;
import com.flutterwave.raveandroid.ach.AchPresenter_MembersInjector;
import com.flutterwave.raveandroid.banktransfer.BankTransferFragment;
import com.flutterwave.raveandroid.banktransfer.BankTransferFragment_MembersInjector;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter_Factory;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter_MembersInjector;
import com.flutterwave.raveandroid.barter.BarterFragment;
import com.flutterwave.raveandroid.barter.BarterFragment_MembersInjector;
import com.flutterwave.raveandroid.barter.BarterPresenter;
import com.flutterwave.raveandroid.barter.BarterPresenter_Factory;
import com.flutterwave.raveandroid.barter.BarterPresenter_MembersInjector;
import com.flutterwave.raveandroid.card.CardFragment;
import com.flutterwave.raveandroid.card.CardFragment_MembersInjector;
import com.flutterwave.raveandroid.card.CardUiPresenter;
import com.flutterwave.raveandroid.card.CardUiPresenter_Factory;
import com.flutterwave.raveandroid.card.CardUiPresenter_MembersInjector;
import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.data.EmailObfuscator;
import com.flutterwave.raveandroid.data.PhoneNumberObfuscator;
import com.flutterwave.raveandroid.di.modules.AccountModule;
import com.flutterwave.raveandroid.di.modules.AccountModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.AchModule;
import com.flutterwave.raveandroid.di.modules.AchModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.AndroidModule;
import com.flutterwave.raveandroid.di.modules.AndroidModule_ProvidesContextFactory;
import com.flutterwave.raveandroid.di.modules.BankTransferModule;
import com.flutterwave.raveandroid.di.modules.BankTransferModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.BarterModule;
import com.flutterwave.raveandroid.di.modules.BarterModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.CardUiModule;
import com.flutterwave.raveandroid.di.modules.CardUiModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.FrancModule;
import com.flutterwave.raveandroid.di.modules.FrancModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.GhanaModule;
import com.flutterwave.raveandroid.di.modules.GhanaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.MpesaModule;
import com.flutterwave.raveandroid.di.modules.MpesaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.RwandaModule;
import com.flutterwave.raveandroid.di.modules.RwandaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.SaBankModule;
import com.flutterwave.raveandroid.di.modules.SaBankModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.UgandaModule;
import com.flutterwave.raveandroid.di.modules.UgandaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.UkModule;
import com.flutterwave.raveandroid.di.modules.UkModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.UssdModule;
import com.flutterwave.raveandroid.di.modules.UssdModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.ZambiaModule;
import com.flutterwave.raveandroid.di.modules.ZambiaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.francMobileMoney.FrancMobileMoneyFragment;
import com.flutterwave.raveandroid.francMobileMoney.FrancMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.francMobileMoney.FrancMobileMoneyPresenter;
import com.flutterwave.raveandroid.francMobileMoney.FrancMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.francMobileMoney.FrancMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.mpesa.MpesaFragment;
import com.flutterwave.raveandroid.mpesa.MpesaFragment_MembersInjector;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter_Factory;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter_MembersInjector;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_cache.di.CacheModule;
import com.flutterwave.raveandroid.rave_cache.di.CacheModule_ProvidesSharedPreferencesFactory;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_presentation.di.RaveComponent;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.sabankaccount.SaBankAccountFragment;
import com.flutterwave.raveandroid.sabankaccount.SaBankAccountFragment_MembersInjector;
import com.flutterwave.raveandroid.sabankaccount.SaBankAccountPresenter;
import com.flutterwave.raveandroid.sabankaccount.SaBankAccountPresenter_Factory;
import com.flutterwave.raveandroid.sabankaccount.SaBankAccountPresenter_MembersInjector;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyFragment;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.uk.UkFragment;
import com.flutterwave.raveandroid.uk.UkFragment_MembersInjector;
import com.flutterwave.raveandroid.uk.UkPresenter;
import com.flutterwave.raveandroid.uk.UkPresenter_Factory;
import com.flutterwave.raveandroid.uk.UkPresenter_MembersInjector;
import com.flutterwave.raveandroid.ussd.UssdFragment;
import com.flutterwave.raveandroid.ussd.UssdFragment_MembersInjector;
import com.flutterwave.raveandroid.ussd.UssdPresenter;
import com.flutterwave.raveandroid.ussd.UssdPresenter_Factory;
import com.flutterwave.raveandroid.ussd.UssdPresenter_MembersInjector;
import com.flutterwave.raveandroid.validators.AccountNoValidator;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.BankCodeValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator_Factory;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator_MembersInjector;
import com.flutterwave.raveandroid.validators.BvnValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.DateOfBirthValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyFragment;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements RaveUiComponent partly by delegating to the outer component and partly by direct
 * construction; apart from the two DoubleCheck providers nothing is stored here, so repeated calls
 * to most getters return distinct objects. Instances can only come from Builder.build, because the
 * constructor is private.
 */
public final class DaggerRaveUiComponent implements RaveUiComponent {
    /**
     * Creates one SharedPreferences on its first get() and returns that same instance afterwards;
     * because it is built from the cached Context, every SharedPrefsRepo made by sharedManager()
     * in this component wraps the same preferences object.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Memoised Context from the Android module; the preferences provider, every DeviceIdGetter
     * built here and the barter presenter constructor all read it, so the module's provides method
     * runs at most once per component.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Outer component that supplies the network, logging, encryption, Gson and status-checking
     * services; every delegating getter and every subcomponent injector dereferences this field,
     * and build() refuses to create a component while it is unset.
     */
    private RaveComponent raveComponent;

    /**
     * Runs initialize before the object can escape, so both providers exist before any getter,
     * inject or plus call can read them.
     */
    private DaggerRaveUiComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers must set androidModule and raveComponent on the returned Builder before calling
     * build(), otherwise build() throws IllegalStateException; the cache module may be left unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the outer component and wires the two scoped providers; no module method runs here,
     * because DoubleCheck defers the underlying factory until the first get().
     */
    private void initialize(final Builder builder) {
        this.raveComponent = builder.raveComponent;
        // Must be wired before the preferences provider, because the next statement passes this
        // field into the preferences factory; swapping the two statements would hand that factory
        // a null Context provider.
        this.providesContextProvider = DoubleCheck.provider(AndroidModule_ProvidesContextFactory.create(builder.androidModule));
        // Wrapping in DoubleCheck means the cache module's provides method is called once, on the
        // first get(), and its result is reused for every later SharedPrefsRepo in this component.
        this.providesSharedPreferencesProvider = DoubleCheck.provider(CacheModule_ProvidesSharedPreferencesFactory.create(builder.cacheModule, providesContextProvider));
    }

    /**
     * Delegates to the outer component; Preconditions.checkNotNull throws a NullPointerException
     * carrying the quoted message if the outer component yields null, so callers of this method
     * never receive null.
     */
    @Override
    public RemoteRepository networkImpl() {
        return Preconditions.checkNotNull(
                raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same delegation and null check as networkImpl(); whether two calls return the same logger
     * object is decided by the outer component, not here.
     */
    @Override
    public EventLogger eventLogger() {
        return Preconditions.checkNotNull(
                raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmountValidator amountValidator() {
        return new AmountValidator();
    }

    @Override
    public CvvValidator cvvValidator() {
        return new CvvValidator();
    }

    @Override
    public EmailValidator emailValidator() {
        return new EmailValidator();
    }

    @Override
    public DateOfBirthValidator dateOfBirthValidator() {
        return new DateOfBirthValidator();
    }

    @Override
    public BvnValidator bvnValidator() {
        return new BvnValidator();
    }

    @Override
    public PhoneValidator phoneValidator() {
        return new PhoneValidator();
    }

    @Override
    public CardExpiryValidator cardExpiryValidator() {
        return new CardExpiryValidator();
    }

    /**
     * Builds a new DeviceIdGetter each call but feeds it the cached Context, e.g. two calls
     * produce two getter objects that both wrap one Context. The subcomponent injectors call this
     * method through their enclosing instance, so every presenter's device id getter comes from
     * here.
     */
    @Override
    public DeviceIdGetter deviceIdGetter() {
        return new DeviceIdGetter(providesContextProvider.get());
    }

    @Override
    public BankCodeValidator bankCodeValidator() {
        return new BankCodeValidator();
    }

    @Override
    public AccountNoValidator accountNoValidator() {
        return new AccountNoValidator();
    }

    /**
     * Creates the validator through its factory with one new BankCodeValidator as constructor
     * argument, then passes it through the member injector below, which assigns a second new
     * BankCodeValidator; the pair of validators is rebuilt on every call, so no two callers share
     * them.
     */
    @Override
    public BanksMinimum100AccountPaymentValidator minimum100AccountPaymentValidator() {
        return injectBanksMinimum100AccountPaymentValidator(BanksMinimum100AccountPaymentValidator_Factory.newBanksMinimum100AccountPaymentValidator(new BankCodeValidator()));
    }

    @Override
    public PhoneNumberObfuscator phoneNumberObfuscator() {
        return new PhoneNumberObfuscator();
    }

    /**
     * Null-checked pass-through to the outer component; the card, account and ACH injectors ask
     * the outer component directly instead of calling this method, so a change to this body
     * reaches only callers of this getter.
     */
    @Override
    public PayloadToJsonConverter payloadToJsonConverter() {
        return Preconditions.checkNotNull(
                raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Null-checked pass-through; the card, account, ACH and SaBank injectors fetch the status
     * checker from the outer component themselves rather than through here.
     */
    @Override
    public TransactionStatusChecker transactionStatusChecker() {
        return Preconditions.checkNotNull(
                raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Null-checked pass-through; each presenter injector below fetches the encryptor from the
     * outer component on its own, twice per presenter (once for the handler-layer field and once
     * for the presenter-layer field), never through this method.
     */
    @Override
    public PayloadEncryptor payloadEncryptor() {
        return Preconditions.checkNotNull(
                raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Null-checked pass-through; the bank transfer and USSD injectors take PayloadToJson straight
     * from the outer component for both of their field layers.
     */
    @Override
    public PayloadToJson payloadToJson() {
        return Preconditions.checkNotNull(
                raveComponent.payloadToJson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Builds a new SharedPrefsRepo on every call from the cached SharedPreferences and the outer
     * component's Gson, so the repositories are different objects that read and write the same
     * preferences. The first call creates the SharedPreferences, and the Context too if nothing
     * has read it yet; a null Gson throws NullPointerException before any repo is built.
     */
    @Override
    public SharedPrefsRepo sharedManager() {
        return new SharedPrefsRepo(
                providesSharedPreferencesProvider.get(), Preconditions.checkNotNull(
                raveComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public NetworkValidator networkValidator() {
        return new NetworkValidator();
    }

    /**
     * Null-checked pass-through; sharedManager() and the card injector ask the outer component for
     * Gson directly, applying the same null check, instead of calling this method.
     */
    @Override
    public Gson gson() {
        return Preconditions.checkNotNull(
                raveComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Injection only assigns fields on an activity that already exists, so the caller chooses when
     * in the activity's lifecycle this runs; it must run before the activity reads its logger or
     * shared repo.
     */
    @Override
    public void inject(RavePayActivity activity) {
        injectRavePayActivity(activity);
    }

    /**
     * Each plus overload returns a brand-new subcomponent around the given module and keeps no
     * reference to it, so two calls with the same module yield two independent subcomponents; a
     * null module makes the subcomponent's initialize throw NullPointerException. There are
     * fourteen such overloads, one per payment-method module.
     */
    @Override
    public MpesaComponent plus(MpesaModule module) {
        return new MpesaComponentImpl(module);
    }

    @Override
    public UgandaComponent plus(UgandaModule module) {
        return new UgandaComponentImpl(module);
    }

    @Override
    public RwandaComponent plus(RwandaModule module) {
        return new RwandaComponentImpl(module);
    }

    @Override
    public GhanaComponent plus(GhanaModule module) {
        return new GhanaComponentImpl(module);
    }

    @Override
    public ZambiaComponent plus(ZambiaModule module) {
        return new ZambiaComponentImpl(module);
    }

    @Override
    public CardUiComponent plus(CardUiModule module) {
        return new CardUiComponentImpl(module);
    }

    @Override
    public BankTransferComponent plus(BankTransferModule module) {
        return new BankTransferComponentImpl(module);
    }

    @Override
    public UssdComponent plus(UssdModule module) {
        return new UssdComponentImpl(module);
    }

    @Override
    public AccountComponent plus(AccountModule module) {
        return new AccountComponentImpl(module);
    }

    @Override
    public AchComponent plus(AchModule module) {
        return new AchComponentImpl(module);
    }

    @Override
    public UkComponent plus(UkModule module) {
        return new UkComponentImpl(module);
    }

    @Override
    public BarterComponent plus(BarterModule module) {
        return new BarterComponentImpl(module);
    }

    @Override
    public FrancComponent plus(FrancModule module) {
        return new FrancComponentImpl(module);
    }

    @Override
    public SaBankComponent plus(SaBankModule module) {
        return new SaBankComponentImpl(module);
    }

    /**
     * Completes the validator after construction by assigning a BankCodeValidator through its
     * member injector, then returns the same instance so the call can be nested inside
     * minimum100AccountPaymentValidator().
     */
    private BanksMinimum100AccountPaymentValidator injectBanksMinimum100AccountPaymentValidator(
            BanksMinimum100AccountPaymentValidator instance) {
        BanksMinimum100AccountPaymentValidator_MembersInjector.injectBankCodeValidator(instance, new BankCodeValidator());
        return instance;
    }

    /**
     * Injects the activity's event logger, fetched straight from the outer component, and a
     * freshly built SharedPrefsRepo. If the outer component returns a null logger, checkNotNull
     * throws before either assignment runs, so the activity is left without both fields from this
     * call.
     */
    private RavePayActivity injectRavePayActivity(RavePayActivity instance) {
        RavePayActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        // sharedManager() is this component's own method, so the activity gets a repo object
        // separate from those given to the card, ACH and SaBank presenters, though all of them
        // wrap the same SharedPreferences.
        RavePayActivity_MembersInjector.injectSharedManager(
                instance, sharedManager());
        return instance;
    }

    /**
     * Collects the three inputs of the component; each setter rejects null at once through
     * Preconditions.checkNotNull, so an input that was never set is only detected when build()
     * runs.
     */
    public static final class Builder {
        /**
         * Required: build() throws if it is still unset, since the Context provider is created
         * from it.
         */
        private AndroidModule androidModule;

        /**
         * Optional: build() substitutes a default CacheModule when none was supplied.
         */
        private CacheModule cacheModule;

        /**
         * Required outer component; build() throws if it is still unset.
         */
        private RaveComponent raveComponent;

        private Builder() {
        }

        /**
         * Checks in a fixed order, Android module first, then defaulting of the cache module, then
         * the outer component; e.g. with both required inputs missing, the error names
         * AndroidModule. Each build() constructs a separate component with its own cached Context
         * and SharedPreferences, and a defaulted cache module stays stored in the builder, so a
         * later build() reuses that same module.
         */
        public RaveUiComponent build() {
            // The exception message is the module's canonical class name followed by " must be
            // set", which tells the caller which setter was skipped.
            if (androidModule == null) {
                throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
            }
            // Defaulting happens only at build time, so a cacheModule(...) call made at any point
            // before build() takes precedence over the default.
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            // Runs after the cache default has been applied, so when this throws the builder still
            // keeps the default CacheModule it just assigned.
            if (raveComponent == null) {
                throw new IllegalStateException(RaveComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; initialize reads the builder's fields once, so setter
            // calls made after this build() do not change the component it returned.
            return new DaggerRaveUiComponent(this);
        }

        /**
         * Returns the same builder for chaining; a null argument throws NullPointerException here
         * rather than in build().
         */
        public Builder androidModule(AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        /**
         * Replaces any module set earlier, including a default stored by a previous build().
         */
        public Builder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

        /**
         * Setting it again replaces the earlier value for later builds only; components already
         * built keep the outer component they copied.
         */
        public Builder raveComponent(RaveComponent raveComponent) {
            this.raveComponent = Preconditions.checkNotNull(raveComponent);
            return this;
        }
    }

    /**
     * Serves the GhanaModule screen: inject() builds a new presenter from the module's contract,
     * fills its handler-layer and presenter-layer fields from the outer component and from fresh
     * validators, then assigns it to the fragment. As an inner class it reaches raveComponent and
     * deviceIdGetter() through the enclosing DaggerRaveUiComponent instance.
     */
    public final class GhanaComponentImpl implements GhanaComponent {
        /**
         * Set once in initialize; getGhMobileMoneyPresenter reads it on each call to obtain the
         * contract passed to the presenter.
         */
        public GhanaModule ghanaModule;

        /**
         * Private, so only the plus(GhanaModule) overload of the enclosing component can create
         * instances.
         */
        private GhanaComponentImpl(GhanaModule ghanaModule) {
            initialize(ghanaModule);
        }

        /**
         * Constructs a fresh presenter on every call from the contract returned by the module's
         * provides method, then runs field injection before returning it; two calls give two
         * unrelated presenters.
         */
        public final GhMobileMoneyPresenter getGhMobileMoneyPresenter() {
            return injectGhMobileMoneyPresenter(GhMobileMoneyPresenter_Factory.newGhMobileMoneyPresenter(GhanaModule_ProvidesContractFactory.proxyProvidesContract(ghanaModule)));
        }

        /**
         * Throws NullPointerException for a null module, and because the constructor calls it,
         * that failure surfaces from the plus(...) call.
         */
        public final void initialize(final GhanaModule ghanaModule) {
            this.ghanaModule = Preconditions.checkNotNull(ghanaModule);
        }

        /**
         * Entry point used by the fragment; the presenter is created during this call, so every
         * inject call assigns a brand-new presenter to the fragment.
         */
        @Override
        public void inject(GhMobileMoneyFragment ghMobileMoneyFragment) {
            injectGhMobileMoneyFragment(ghMobileMoneyFragment);
        }

        /**
         * Fields are set in two layers: first those declared through the handler's member
         * injector, then those declared for the presenter; both layers receive the outer
         * component's event logger, network repository and payload encryptor, each fetched by a
         * separate outer call. A null from the outer component aborts with NullPointerException
         * partway, leaving the later fields unassigned.
         */
        public final GhMobileMoneyPresenter injectGhMobileMoneyPresenter(GhMobileMoneyPresenter instance) {
            GhMobileMoneyHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            GhMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            GhMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            GhMobileMoneyPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            GhMobileMoneyPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            // Validators are constructed inline rather than through amountValidator() and its
            // siblings, so they are new objects owned only by this presenter.
            GhMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            GhMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            GhMobileMoneyPresenter_MembersInjector.injectNetworkValidator(instance, new NetworkValidator());
            // Goes through the enclosing component's deviceIdGetter(), so this getter wraps the
            // component-wide cached Context and may be the first read that creates it.
            GhMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            GhMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Creates and fully injects the presenter before assigning it, so the fragment never
         * receives a presenter whose fields are still unset.
         */
        public final GhMobileMoneyFragment injectGhMobileMoneyFragment(GhMobileMoneyFragment instance) {
            GhMobileMoneyFragment_MembersInjector.injectPresenter(instance, getGhMobileMoneyPresenter());
            return instance;
        }
    }

    /**
     * Serves the ZambiaModule screen in the same shape as the Ghana subcomponent: a new presenter
     * per inject, built from the module's contract and field-injected, then assigned to the
     * fragment.
     */
    public final class ZambiaComponentImpl implements ZambiaComponent {
        public ZambiaModule zambiaModule;

        private ZambiaComponentImpl(ZambiaModule zambiaModule) {
            initialize(zambiaModule);
        }

        /**
         * Each call yields a new presenter; the contract comes from the module held by this
         * subcomponent, so presenters from one subcomponent share that module.
         */
        public final ZmMobileMoneyPresenter getZmMobileMoneyPresenter() {
            return injectZmMobileMoneyPresenter(ZmMobileMoneyPresenter_Factory.newZmMobileMoneyPresenter(ZambiaModule_ProvidesContractFactory.proxyProvidesContract(zambiaModule)));
        }

        public final void initialize(final ZambiaModule zambiaModule) {
            this.zambiaModule = Preconditions.checkNotNull(zambiaModule);
        }

        @Override
        public void inject(ZmMobileMoneyFragment zambiaMobileMoneyFragment) {
            injectZmMobileMoneyFragment(zambiaMobileMoneyFragment);
        }

        /**
         * Handler layer here is set in the order network repository, encryptor, logger; each value
         * is fetched independently from the outer component, so none of these steps uses the
         * result of another. The presenter layer assigns its event logger last, after the network
         * validator, device id getter and encryptor.
         */
        public final ZmMobileMoneyPresenter injectZmMobileMoneyPresenter(ZmMobileMoneyPresenter instance) {
            ZmMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            ZmMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            ZmMobileMoneyHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            ZmMobileMoneyPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            ZmMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            ZmMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            ZmMobileMoneyPresenter_MembersInjector.injectNetworkValidator(instance, new NetworkValidator());
            ZmMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            ZmMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            ZmMobileMoneyPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final ZmMobileMoneyFragment injectZmMobileMoneyFragment(ZmMobileMoneyFragment instance) {
            ZmMobileMoneyFragment_MembersInjector.injectPresenter(instance, getZmMobileMoneyPresenter());
            return instance;
        }
    }

    /**
     * Serves the MpesaModule screen; the presenter receives amount and phone validators but,
     * unlike the Ghana and Zambia presenters, no network validator.
     */
    public final class MpesaComponentImpl implements MpesaComponent {
        public MpesaModule mpesaModule;

        private MpesaComponentImpl(MpesaModule mpesaModule) {
            initialize(mpesaModule);
        }

        public final MpesaPresenter getMpesaPresenter() {
            return injectMpesaPresenter(MpesaPresenter_Factory.newMpesaPresenter(MpesaModule_ProvidesContractFactory.proxyProvidesContract(mpesaModule)));
        }

        public final void initialize(final MpesaModule mpesaModule) {
            this.mpesaModule = Preconditions.checkNotNull(mpesaModule);
        }

        @Override
        public void inject(MpesaFragment mpesaFragment) {
            injectMpesaFragment(mpesaFragment);
        }

        /**
         * Handler layer takes logger, network repository and encryptor from the outer component;
         * presenter layer repeats logger and network repository, then adds fresh amount and phone
         * validators, a device id getter and the encryptor.
         */
        public final MpesaPresenter injectMpesaPresenter(MpesaPresenter instance) {
            MpesaHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            MpesaHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            MpesaHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            MpesaPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            MpesaPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            MpesaPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            MpesaPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            // Each presenter gets its own DeviceIdGetter object from the enclosing component,
            // though all of them wrap the one cached Context.
            MpesaPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            MpesaPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final MpesaFragment injectMpesaFragment(MpesaFragment instance) {
            MpesaFragment_MembersInjector.injectPresenter(instance, getMpesaPresenter());
            return instance;
        }
    }

    /**
     * Serves the UgandaModule screen with the same field set as the Mpesa subcomponent:
     * handler-layer logger, network repository and encryptor, plus presenter-layer validators and
     * device id getter.
     */
    public final class UgandaComponentImpl implements UgandaComponent {
        public UgandaModule ugandaModule;

        private UgandaComponentImpl(UgandaModule ugandaModule) {
            initialize(ugandaModule);
        }

        public final UgMobileMoneyPresenter getUgMobileMoneyPresenter() {
            return injectUgMobileMoneyPresenter(UgMobileMoneyPresenter_Factory.newUgMobileMoneyPresenter(UgandaModule_ProvidesContractFactory.proxyProvidesContract(ugandaModule)));
        }

        public final void initialize(final UgandaModule ugandaModule) {
            this.ugandaModule = Preconditions.checkNotNull(ugandaModule);
        }

        @Override
        public void inject(UgMobileMoneyFragment ugMobileMoneyFragment) {
            injectUgMobileMoneyFragment(ugMobileMoneyFragment);
        }

        /**
         * Outer services are fetched again for each presenter, so a null from the outer component
         * fails this inject call even if an earlier presenter was injected without error.
         */
        public final UgMobileMoneyPresenter injectUgMobileMoneyPresenter(UgMobileMoneyPresenter instance) {
            UgMobileMoneyHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UgMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            UgMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            UgMobileMoneyPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UgMobileMoneyPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            // New amount and phone validators per presenter; no network validator is assigned
            // here.
            UgMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            UgMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            UgMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            UgMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final UgMobileMoneyFragment injectUgMobileMoneyFragment(UgMobileMoneyFragment instance) {
            UgMobileMoneyFragment_MembersInjector.injectPresenter(instance, getUgMobileMoneyPresenter());
            return instance;
        }
    }

    /**
     * Serves the RwandaModule screen with the same presenter fields as the Uganda and Mpesa
     * subcomponents, created anew for each fragment injection.
     */
    public final class RwandaComponentImpl implements RwandaComponent {
        public RwandaModule rwandaModule;

        private RwandaComponentImpl(RwandaModule rwandaModule) {
            initialize(rwandaModule);
        }

        public final RwfMobileMoneyPresenter getRwfMobileMoneyPresenter() {
            return injectRwfMobileMoneyPresenter(RwfMobileMoneyPresenter_Factory.newRwfMobileMoneyPresenter(RwandaModule_ProvidesContractFactory.proxyProvidesContract(rwandaModule)));
        }

        public final void initialize(final RwandaModule rwandaModule) {
            this.rwandaModule = Preconditions.checkNotNull(rwandaModule);
        }

        @Override
        public void inject(RwfMobileMoneyFragment rwandaMobileMoneyFragment) {
            injectRwfMobileMoneyFragment(rwandaMobileMoneyFragment);
        }

        /**
         * Same two-layer order as the other mobile money injectors: the handler injector's three
         * fields first, then the presenter's logger, network repository, two validators, device id
         * getter and encryptor.
         */
        public final RwfMobileMoneyPresenter injectRwfMobileMoneyPresenter(RwfMobileMoneyPresenter instance) {
            RwfMobileMoneyHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            RwfMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            RwfMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            RwfMobileMoneyPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            RwfMobileMoneyPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            RwfMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            RwfMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            RwfMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            RwfMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The presenter is built, injected and only then assigned, so a failure while building it
         * leaves the fragment's presenter field unchanged.
         */
        public final RwfMobileMoneyFragment injectRwfMobileMoneyFragment(
                RwfMobileMoneyFragment instance) {
            RwfMobileMoneyFragment_MembersInjector.injectPresenter(instance, getRwfMobileMoneyPresenter());
            return instance;
        }
    }

    public final class CardUiComponentImpl implements CardUiComponent {
        public CardUiModule cardUiModule;

        private CardUiComponentImpl(CardUiModule cardUiModule) {
            initialize(cardUiModule);
        }

        /**
         * Returns a new presenter built around the module's contract each call; nothing is reused
         * between card fragments.
         */
        public final CardUiPresenter getCardUiPresenter() {
            return injectCardUiPresenter(CardUiPresenter_Factory.newCardUiPresenter(CardUiModule_ProvidesContractFactory.proxyProvidesContract(cardUiModule)));
        }

        public final void initialize(final CardUiModule cardUiModule) {
            this.cardUiModule = Preconditions.checkNotNull(cardUiModule);
        }

        @Override
        public void inject(CardFragment cardFragment) {
            injectCardFragment(cardFragment);
        }

        /**
         * The handler layer takes its card number validator and DeviceIdGetter from the outer
         * component, while the presenter layer uses the outer card number validator but this
         * component's deviceIdGetter(); that presenter-layer getter is created during the call, so
         * it is never the same object as the handler-layer one.
         */
        public final CardUiPresenter injectCardUiPresenter(CardUiPresenter instance) {
            CardPaymentHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            CardPaymentHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            // The card number validator is the only validator taken from the outer component in
            // this injector; this component has no getter of its own for it.
            CardPaymentHandler_MembersInjector.injectCardNoValidator(instance, Preconditions.checkNotNull(
                    raveComponent.cardNoValidator(), "Cannot return null from a non-@Nullable component method"));
            CardPaymentHandler_MembersInjector.injectDeviceIdGetter(instance, Preconditions.checkNotNull(
                    raveComponent.deviceIdGetter(), "Cannot return null from a non-@Nullable component method"));
            CardPaymentHandler_MembersInjector.injectPayloadToJsonConverter(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method"));
            CardPaymentHandler_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(
                    raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            CardPaymentHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            // Gson is requested from the outer component directly rather than through gson(); both
            // paths apply the same null check and message.
            CardPaymentHandler_MembersInjector.injectGson(instance, Preconditions.checkNotNull(
                    raveComponent.gson(), "Cannot return null from a non-@Nullable component method"));
            // Presenter-layer fields start here; the logger and network repository are fetched
            // from the outer component a second time rather than reused from the handler-layer
            // calls above.
            CardUiPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            CardUiPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            CardUiPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            CardUiPresenter_MembersInjector.injectCvvValidator(instance, new CvvValidator());
            CardUiPresenter_MembersInjector.injectEmailValidator(instance, new EmailValidator());
            CardUiPresenter_MembersInjector.injectCardExpiryValidator(instance, new CardExpiryValidator());
            CardUiPresenter_MembersInjector.injectCardNoValidator(instance, Preconditions.checkNotNull(
                    raveComponent.cardNoValidator(), "Cannot return null from a non-@Nullable component method"));
            // Built around the cached Context of the enclosing component, unlike the handler-layer
            // getter assigned earlier in this method.
            CardUiPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            CardUiPresenter_MembersInjector.injectPhoneNumberObfuscator(instance, new PhoneNumberObfuscator());
            CardUiPresenter_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            CardUiPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            // A fresh SharedPrefsRepo from the enclosing sharedManager(), sharing this component's
            // SharedPreferences with the activity's repo and with any ACH or SaBank presenter
            // repo.
            CardUiPresenter_MembersInjector.injectSharedManager(
                    instance, sharedManager());
            CardUiPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(raveComponent.gson(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final CardFragment injectCardFragment(CardFragment instance) {
            CardFragment_MembersInjector.injectPresenter(instance, getCardUiPresenter());
            CardFragment_MembersInjector.injectPhoneNumberObfuscator(instance, new PhoneNumberObfuscator());
            CardFragment_MembersInjector.injectEmailObfuscator(
                    instance, new EmailObfuscator());
            return instance;
        }
    }

    /**
     * Serves the BankTransferModule screen; both field layers of its presenter receive
     * PayloadToJson, logger, network repository and encryptor from the outer component, plus a
     * fresh amount validator and device id getter at presenter level.
     */
    public final class BankTransferComponentImpl implements BankTransferComponent {
        public BankTransferModule bankTransferModule;

        private BankTransferComponentImpl(BankTransferModule bankTransferModule) {
            initialize(bankTransferModule);
        }

        public final BankTransferPresenter getBankTransferPresenter() {
            return injectBankTransferPresenter(BankTransferPresenter_Factory.newBankTransferPresenter(BankTransferModule_ProvidesContractFactory.proxyProvidesContract(bankTransferModule)));
        }

        public final void initialize(final BankTransferModule bankTransferModule) {
            this.bankTransferModule = Preconditions.checkNotNull(bankTransferModule);
        }

        @Override
        public void inject(BankTransferFragment bankTransferFragment) {
            injectBankTransferFragment(bankTransferFragment);
        }

        /**
         * A NullPointerException thrown while this runs propagates out of
         * injectBankTransferFragment before the fragment's presenter is assigned, so the fragment
         * keeps whatever presenter it already had.
         */
        public final BankTransferPresenter injectBankTransferPresenter(BankTransferPresenter instance) {
            BankTransferHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            BankTransferHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            // PayloadToJson is taken from the outer component here and again in the presenter
            // layer, never through this component's payloadToJson().
            BankTransferHandler_MembersInjector.injectPayloadToJson(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJson(), "Cannot return null from a non-@Nullable component method"));
            BankTransferHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            BankTransferPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            BankTransferPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            BankTransferPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            BankTransferPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            BankTransferPresenter_MembersInjector.injectPayloadToJson(instance, Preconditions.checkNotNull(raveComponent.payloadToJson(), "Cannot return null from a non-@Nullable component method"));
            BankTransferPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BankTransferFragment injectBankTransferFragment(BankTransferFragment instance) {
            BankTransferFragment_MembersInjector.injectPresenter(instance, getBankTransferPresenter());
            return instance;
        }
    }

    /**
     * Serves the UssdModule screen; its presenter gets the same outer services as the bank
     * transfer presenter, including PayloadToJson, but the assignment order differs.
     */
    public final class UssdComponentImpl implements UssdComponent {
        public UssdModule ussdModule;

        private UssdComponentImpl(UssdModule ussdModule) {
            initialize(ussdModule);
        }

        public final UssdPresenter getUssdPresenter() {
            return injectUssdPresenter(UssdPresenter_Factory.newUssdPresenter(UssdModule_ProvidesContractFactory.proxyProvidesContract(ussdModule)));
        }

        public final void initialize(final UssdModule ussdModule) {
            this.ussdModule = Preconditions.checkNotNull(ussdModule);
        }

        @Override
        public void inject(UssdFragment ussdFragment) {
            injectUssdFragment(ussdFragment);
        }

        /**
         * Handler layer sets logger, PayloadToJson, encryptor and finally network repository;
         * presenter layer sets logger, amount validator, PayloadToJson, encryptor, device id
         * getter and network repository, each outer value fetched with its own null check.
         */
        public final UssdPresenter injectUssdPresenter(UssdPresenter instance) {
            UssdHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UssdHandler_MembersInjector.injectPayloadToJson(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJson(), "Cannot return null from a non-@Nullable component method"));
            UssdHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            UssdHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            UssdPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UssdPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            UssdPresenter_MembersInjector.injectPayloadToJson(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJson(), "Cannot return null from a non-@Nullable component method"));
            UssdPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            UssdPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            UssdPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final UssdFragment injectUssdFragment(UssdFragment instance) {
            UssdFragment_MembersInjector.injectPresenter(instance, getUssdPresenter());
            return instance;
        }
    }

    /**
     * Serves the AccountModule screen with the widest validator set: seven inline validators, the
     * outer URL validator and the minimum-100 validator built by the enclosing component,
     * alongside the usual outer services.
     */
    public final class AccountComponentImpl implements AccountComponent {
        public AccountModule accountModule;

        private AccountComponentImpl(AccountModule accountModule) {
            initialize(accountModule);
        }

        public final AccountUiPresenter getAccountUiPresenter() {
            return injectAccountUiPresenter(AccountUiPresenter_Factory.newAccountUiPresenter(AccountModule_ProvidesContractFactory.proxyProvidesContract(accountModule)));
        }

        public final void initialize(final AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
        }

        @Override
        public void inject(AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        /**
         * Handler layer takes the URL validator, status checker, network repository, logger,
         * PayloadToJsonConverter and encryptor from the outer component; the presenter layer
         * repeats each of these outer services after its own validators.
         */
        public final AccountUiPresenter injectAccountUiPresenter(AccountUiPresenter instance) {
            AccountHandler_MembersInjector.injectUrlValidator(instance, Preconditions.checkNotNull(
                    raveComponent.urlValidator(), "Cannot return null from a non-@Nullable component method"));
            AccountHandler_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(
                    raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            AccountHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            AccountHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            AccountHandler_MembersInjector.injectPayloadToJsonConverter(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method"));
            AccountHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            // Email, amount, phone, date of birth, BVN, account number and bank code validators
            // are each constructed here, seven new objects per presenter.
            AccountUiPresenter_MembersInjector.injectEmailValidator(instance, new EmailValidator());
            AccountUiPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            AccountUiPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            AccountUiPresenter_MembersInjector.injectDateOfBirthValidator(instance, new DateOfBirthValidator());
            AccountUiPresenter_MembersInjector.injectBvnValidator(instance, new BvnValidator());
            AccountUiPresenter_MembersInjector.injectAccountNoValidator(instance, new AccountNoValidator());
            AccountUiPresenter_MembersInjector.injectBankCodeValidator(instance, new BankCodeValidator());
            // The URL validator, like the card number validator, exists only on the outer
            // component, so both layers ask it directly.
            AccountUiPresenter_MembersInjector.injectUrlValidator(instance, Preconditions.checkNotNull(
                    raveComponent.urlValidator(), "Cannot return null from a non-@Nullable component method"));
            // Goes through minimum100AccountPaymentValidator(), so this presenter's minimum-100
            // validator carries its own BankCodeValidator objects, separate from the one assigned
            // to the presenter just above.
            AccountUiPresenter_MembersInjector.injectMinimum100AccountPaymentValidator(instance, minimum100AccountPaymentValidator());
            AccountUiPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            AccountUiPresenter_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            AccountUiPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            AccountUiPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            AccountUiPresenter_MembersInjector.injectPayloadToJsonConverter(instance, Preconditions.checkNotNull(raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method"));
            AccountUiPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final AccountFragment injectAccountFragment(AccountFragment instance) {
            AccountFragment_MembersInjector.injectPresenter(instance, getAccountUiPresenter());
            return instance;
        }
    }

    /**
     * Serves the AchModule screen; its presenter is one of the three that receive a
     * SharedPrefsRepo, together with the outer status checker and PayloadToJsonConverter.
     */
    public final class AchComponentImpl implements AchComponent {
        public AchModule achModule;

        private AchComponentImpl(AchModule achModule) {
            initialize(achModule);
        }

        public final AchPresenter getAchPresenter() {
            return injectAchPresenter(AchPresenter_Factory.newAchPresenter(AchModule_ProvidesContractFactory.proxyProvidesContract(achModule)));
        }

        public final void initialize(final AchModule achModule) {
            this.achModule = Preconditions.checkNotNull(achModule);
        }

        @Override
        public void inject(AchFragment achFragment) {
            injectAchFragment(achFragment);
        }

        /**
         * Handler layer sets logger, network repository, status checker, PayloadToJsonConverter
         * and encryptor; the presenter layer then starts with the shared repo, which may be the
         * first call that creates the SharedPreferences.
         */
        public final AchPresenter injectAchPresenter(AchPresenter instance) {
            AchHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            AchHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            AchHandler_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(
                    raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            AchHandler_MembersInjector.injectPayloadToJsonConverter(instance, Preconditions.checkNotNull(
                    raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method"));
            AchHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            // The repo comes from the enclosing sharedManager(), so it is a new repo object over
            // the component's single SharedPreferences instance.
            AchPresenter_MembersInjector.injectSharedMgr(instance, sharedManager());
            AchPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            AchPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            AchPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            AchPresenter_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            AchPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            AchPresenter_MembersInjector.injectPayloadToJsonConverter(instance, Preconditions.checkNotNull(raveComponent.payloadToJsonConverter(), "Cannot return null from a non-@Nullable component method"));
            AchPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final AchFragment injectAchFragment(AchFragment instance) {
            AchFragment_MembersInjector.injectPresenter(instance, getAchPresenter());
            return instance;
        }
    }

    /**
     * Serves the UkModule screen with a small field set: handler-layer logger, network repository
     * and encryptor, and a presenter layer adding only an amount validator and device id getter
     * beyond those.
     */
    public final class UkComponentImpl implements UkComponent {
        public UkModule ukModule;

        private UkComponentImpl(UkModule ukModule) {
            initialize(ukModule);
        }

        public final UkPresenter getUkPresenter() {
            return injectUkPresenter(UkPresenter_Factory.newUkPresenter(UkModule_ProvidesContractFactory.proxyProvidesContract(ukModule)));
        }

        public final void initialize(final UkModule ukModule) {
            this.ukModule = Preconditions.checkNotNull(ukModule);
        }

        @Override
        public void inject(UkFragment ukFragment) {
            injectUkFragment(ukFragment);
        }

        /**
         * Outer logger, network repository and encryptor are each fetched twice, once per layer,
         * with independent null checks.
         */
        public final UkPresenter injectUkPresenter(UkPresenter instance) {
            UkHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UkHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            UkHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            UkPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            UkPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            UkPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            UkPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            UkPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final UkFragment injectUkFragment(UkFragment instance) {
            UkFragment_MembersInjector.injectPresenter(instance, getUkPresenter());
            return instance;
        }
    }

    /**
     * Serves the BarterModule screen; its presenter is the only one here whose constructor takes
     * the Context in addition to the contract.
     */
    public final class BarterComponentImpl implements BarterComponent {
        public BarterModule barterModule;

        private BarterComponentImpl(BarterModule barterModule) {
            initialize(barterModule);
        }

        /**
         * Each call reads the cached Context and the module's contract, then injects a new
         * presenter; the Context passed is the same object for every barter presenter from this
         * component.
         */
        public final BarterPresenter getBarterPresenter() {
            // This get() may be the first read of the Context provider, in which case the Android
            // module's provides method runs at this point.
            return injectBarterPresenter(BarterPresenter_Factory.newBarterPresenter(providesContextProvider.get(), BarterModule_ProvidesContractFactory.proxyProvidesContract(barterModule)));
        }

        public final void initialize(final BarterModule barterModule) {
            this.barterModule = Preconditions.checkNotNull(barterModule);
        }

        @Override
        public void inject(BarterFragment barterFragment) {
            injectBarterFragment(barterFragment);
        }

        /**
         * Handler layer receives only network repository and encryptor; the presenter layer adds
         * an amount validator and device id getter and repeats those two outer services, with no
         * event logger assigned in either layer.
         */
        public final BarterPresenter injectBarterPresenter(BarterPresenter instance) {
            BarterHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            BarterHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            BarterPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            BarterPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            BarterPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            BarterPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final BarterFragment injectBarterFragment(BarterFragment instance) {
            BarterFragment_MembersInjector.injectPresenter(instance, getBarterPresenter());
            return instance;
        }
    }

    /**
     * Serves the FrancModule screen with the same presenter field set as the Mpesa subcomponent:
     * outer logger, network repository and encryptor, fresh amount and phone validators, and a
     * device id getter.
     */
    public final class FrancComponentImpl implements FrancComponent {
        public FrancModule francModule;

        private FrancComponentImpl(FrancModule francModule) {
            initialize(francModule);
        }

        public final FrancMobileMoneyPresenter getFrancMobileMoneyPresenter() {
            return injectFrancMobileMoneyPresenter(FrancMobileMoneyPresenter_Factory.newFrancMobileMoneyPresenter(FrancModule_ProvidesContractFactory.proxyProvidesContract(francModule)));
        }

        public final void initialize(final FrancModule francModule) {
            this.francModule = Preconditions.checkNotNull(francModule);
        }

        @Override
        public void inject(FrancMobileMoneyFragment francMobileMoneyFragment) {
            injectFrancMobileMoneyFragment(francMobileMoneyFragment);
        }

        /**
         * Order is handler layer first (logger, network repository, encryptor), then the
         * presenter's logger, network repository, validators, device id getter and encryptor; each
         * outer call is null-checked separately.
         */
        public final FrancMobileMoneyPresenter injectFrancMobileMoneyPresenter(FrancMobileMoneyPresenter instance) {
            FrancMobileMoneyHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            FrancMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            FrancMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            FrancMobileMoneyPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            FrancMobileMoneyPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            FrancMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            FrancMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
            FrancMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            FrancMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final FrancMobileMoneyFragment injectFrancMobileMoneyFragment(
                FrancMobileMoneyFragment instance) {
            FrancMobileMoneyFragment_MembersInjector.injectPresenter(instance, getFrancMobileMoneyPresenter());
            return instance;
        }
    }

    /**
     * Serves the SaBankModule screen; besides the usual outer services its presenter gets the
     * status checker in both layers and a SharedPrefsRepo.
     */
    public final class SaBankComponentImpl implements SaBankComponent {
        public SaBankModule saBankModule;

        private SaBankComponentImpl(SaBankModule saBankModule) {
            initialize(saBankModule);
        }

        public final SaBankAccountPresenter getSaBankAccountPresenter() {
            return injectSaBankAccountPresenter(SaBankAccountPresenter_Factory.newSaBankAccountPresenter(SaBankModule_ProvidesContractFactory.proxyProvidesContract(saBankModule)));
        }

        public final void initialize(final SaBankModule saBankModule) {
            this.saBankModule = Preconditions.checkNotNull(saBankModule);
        }

        @Override
        public void inject(SaBankAccountFragment saBankAccountFragment) {
            injectSaBankAccountFragment(saBankAccountFragment);
        }

        /**
         * Handler layer adds the status checker to the logger, network repository and encryptor;
         * the presenter layer mirrors them and ends with the shared repo.
         */
        public final SaBankAccountPresenter injectSaBankAccountPresenter(SaBankAccountPresenter instance) {
            SaBankAccountHandler_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountHandler_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountHandler_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(
                    raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountHandler_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(
                    raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountPresenter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(
                    raveComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountPresenter_MembersInjector.injectNetworkRequest(instance, Preconditions.checkNotNull(
                    raveComponent.networkImpl(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
            SaBankAccountPresenter_MembersInjector.injectDeviceIdGetter(
                    instance, deviceIdGetter());
            SaBankAccountPresenter_MembersInjector.injectPayloadEncryptor(instance, Preconditions.checkNotNull(raveComponent.payloadEncryptor(), "Cannot return null from a non-@Nullable component method"));
            SaBankAccountPresenter_MembersInjector.injectTransactionStatusChecker(instance, Preconditions.checkNotNull(raveComponent.transactionStatusChecker(), "Cannot return null from a non-@Nullable component method"));
            // Built by the enclosing sharedManager(), so it is a new repo sharing the component's
            // SharedPreferences, and a null Gson from the outer component fails here after every
            // other field has been assigned.
            SaBankAccountPresenter_MembersInjector.injectSharedMgr(
                    instance, sharedManager());
            return instance;
        }

        /**
         * Builds and injects the presenter before assigning it, so a failure in the presenter's
         * injection leaves the fragment's presenter field as it was.
         */
        public final SaBankAccountFragment injectSaBankAccountFragment(
                SaBankAccountFragment instance) {
            SaBankAccountFragment_MembersInjector.injectPresenter(instance, getSaBankAccountPresenter());
            return instance;
        }
    }
}
