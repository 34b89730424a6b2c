/*
 * Wires the object graph that payment managers depend on, using Dagger's runtime helpers. A root
 * component keeps lazily created, cached singletons: Retrofit, the API service, Gson, the remote
 * repository, the logger service and the payload encryptor. It builds fresh helper objects, such
 * as loggers, validators and converters, on each request. A caller gets a Builder, must supply a
 * DeviceIdGetterModule, and calls build, which connects every provider in a fixed order. Each of
 * the fourteen plus overloads wraps a per-method module in an inner subcomponent. That
 * subcomponent's inject builds a new handler around the module's contract, fills the handler's
 * fields from the root's providers, and stores it in the given manager.
 */
package com.flutterwave.raveandroid.rave_presentation.di;

import com.flutterwave.raveandroid.rave_core.di.DeviceIdGetterModule;
import com.flutterwave.raveandroid.rave_core.di.DeviceIdGetterModule_ProvideDeviceIdGetterFactory;
import com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor;
import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor_Factory;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_logger.LoggerService;
import com.flutterwave.raveandroid.rave_logger.di.EventLoggerModule;
import com.flutterwave.raveandroid.rave_logger.di.EventLoggerModule_ProvidesLoggerServiceFactory;
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler;
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.account.AccountPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.account.AccountPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler;
import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ach.AchPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.ach.AchPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor_Factory;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.CardNoValidator;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_presentation.data.validators.UrlValidator;
import com.flutterwave.raveandroid.rave_presentation.di.account.AccountComponent;
import com.flutterwave.raveandroid.rave_presentation.di.account.AccountModule;
import com.flutterwave.raveandroid.rave_presentation.di.account.AccountModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.ach.AchComponent;
import com.flutterwave.raveandroid.rave_presentation.di.ach.AchModule;
import com.flutterwave.raveandroid.rave_presentation.di.ach.AchModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.banktransfer.BankTransferComponent;
import com.flutterwave.raveandroid.rave_presentation.di.banktransfer.BankTransferModule;
import com.flutterwave.raveandroid.rave_presentation.di.banktransfer.BankTransferModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.barter.BarterComponent;
import com.flutterwave.raveandroid.rave_presentation.di.barter.BarterModule;
import com.flutterwave.raveandroid.rave_presentation.di.barter.BarterModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.card.CardComponent;
import com.flutterwave.raveandroid.rave_presentation.di.card.CardModule;
import com.flutterwave.raveandroid.rave_presentation.di.card.CardModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneComponent;
import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneModule;
import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.ghmobilemoney.GhMobileMoneyComponent;
import com.flutterwave.raveandroid.rave_presentation.di.ghmobilemoney.GhMobileMoneyModule;
import com.flutterwave.raveandroid.rave_presentation.di.ghmobilemoney.GhMobileMoneyModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.mpesa.MpesaComponent;
import com.flutterwave.raveandroid.rave_presentation.di.mpesa.MpesaModule;
import com.flutterwave.raveandroid.rave_presentation.di.mpesa.MpesaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.rwfmobilemoney.RwfComponent;
import com.flutterwave.raveandroid.rave_presentation.di.rwfmobilemoney.RwfModule;
import com.flutterwave.raveandroid.rave_presentation.di.rwfmobilemoney.RwfModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankComponent;
import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankModule;
import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.ugmomo.UgComponent;
import com.flutterwave.raveandroid.rave_presentation.di.ugmomo.UgModule;
import com.flutterwave.raveandroid.rave_presentation.di.ugmomo.UgModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.uk.UkComponent;
import com.flutterwave.raveandroid.rave_presentation.di.uk.UkModule;
import com.flutterwave.raveandroid.rave_presentation.di.uk.UkModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.ussd.UssdComponent;
import com.flutterwave.raveandroid.rave_presentation.di.ussd.UssdModule;
import com.flutterwave.raveandroid.rave_presentation.di.ussd.UssdModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmComponent;
import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmModule;
import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancophoneMobileMoneyPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancophoneMobileMoneyPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhanaMobileMoneyPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhanaMobileMoneyPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgandaMobileMoneyPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgandaMobileMoneyPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.uk.UkBankPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.uk.UkBankPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler;
import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager_MembersInjector;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler_Factory;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler_MembersInjector;
import com.flutterwave.raveandroid.rave_remote.ApiService;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository_Factory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_GsonFactory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_ProvidesApiServiceFactory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_ProvidesRetrofitFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root container; its cached providers live as long as the instance, so two instances built
 * separately never share a repository, Gson or encryptor.
 */
public final class DaggerRaveComponent implements RaveComponent {
  /**
   * Wrapped in DoubleCheck, so the module's Retrofit factory runs at most once and later get calls
   * return that same object.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Cached like the Retrofit provider; it is created straight from the module factory, not from
   * providesRetrofitProvider, so any link between the two lives inside RemoteModule.
   */
  private Provider<ApiService> providesApiServiceProvider;

  /**
   * One Gson per component, read by the repository, the executors, both converters, the status
   * checker and the card handler, so they all share one serialization setup.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches what it returns; it is only passed
   * to the repository factory.
   */
  private Provider<NetworkRequestExecutor> networkRequestExecutorProvider;

  /**
   * Cached repository handed to every handler built by every subcomponent of this component.
   */
  private Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * Cached logger service; each EventLogger made by eventLogger() receives this same instance.
   */
  private Provider<LoggerService> providesLoggerServiceProvider;

  /**
   * Cached encryptor; each of the fourteen handler injectors takes this one instance.
   */
  private Provider<PayloadEncryptor> payloadEncryptorProvider;

  /**
   * Kept as a field because deviceIdGetter() reads it on every call; the remote and logger modules
   * are used only while initialize runs, so they are not stored.
   */
  private final DeviceIdGetterModule deviceIdGetterModule;

  /**
   * Private so that Builder.build is the only entry point, which makes sure the remote and logger
   * modules are never null by the time initialize runs.
   */
  private DaggerRaveComponent(
      RemoteModule remoteModuleParam,
      EventLoggerModule eventLoggerModuleParam,
      DeviceIdGetterModule deviceIdGetterModuleParam) {
    this.deviceIdGetterModule = deviceIdGetterModuleParam;
    // initialize accepts the device id module but never reads it; deviceIdGetter() relies on the
    // field assigned just above.
    initialize(remoteModuleParam, eventLoggerModuleParam, deviceIdGetterModuleParam);
  }

  /**
   * Each call returns a new, empty Builder; the modules set on one Builder affect only the
   * component it builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new executor on every call around the shared Gson, without going through
   * networkRequestExecutorProvider; eventLogger() is its only caller, so each logger gets its own
   * executor.
   */
  private NetworkRequestExecutor getNetworkRequestExecutor() {
    return new NetworkRequestExecutor(gsonProvider.get());
  }

  /**
   * Order matters here: each factory captures the provider fields as they stand when it is
   * created, so a field read before it is assigned would be captured as null and fail on the first
   * get.
   */
  private void initialize(
      final RemoteModule remoteModuleParam,
      final EventLoggerModule eventLoggerModuleParam,
      final DeviceIdGetterModule deviceIdGetterModuleParam) {
    // No dependency on other providers, so it can come first; its wrapped factory runs only when
    // something first asks for Retrofit.
    this.providesRetrofitProvider =
        DoubleCheck.provider(RemoteModule_ProvidesRetrofitFactory.create(remoteModuleParam));
    this.providesApiServiceProvider =
        DoubleCheck.provider(RemoteModule_ProvidesApiServiceFactory.create(remoteModuleParam));
    // Must be assigned before the executor and repository providers below, since both take
    // gsonProvider as an argument and would otherwise capture null.
    this.gsonProvider = DoubleCheck.provider(RemoteModule_GsonFactory.create(remoteModuleParam));
    // Depends only on gsonProvider, and is itself needed by the repository factory, so it sits
    // between the two.
    this.networkRequestExecutorProvider =
        NetworkRequestExecutor_Factory.create(gsonProvider);
    // Built last among the remote providers because it takes all four above; for example, two
    // calls to networkImpl() return the same repository, and its factory runs once, on the first
    // call.
    this.remoteRepositoryProvider =
        DoubleCheck.provider(
            RemoteRepository_Factory.create(
                providesRetrofitProvider,
                providesApiServiceProvider,
                gsonProvider,
                networkRequestExecutorProvider));
    // Independent of the remote providers; its position here only needs to come before the first
    // eventLogger() call, which cannot happen until construction finishes.
    this.providesLoggerServiceProvider =
        DoubleCheck.provider(
            EventLoggerModule_ProvidesLoggerServiceFactory.create(eventLoggerModuleParam));
    // The encryptor factory takes no inputs, so it has no ordering constraint, and DoubleCheck
    // makes every later get return one shared encryptor.
    this.payloadEncryptorProvider =
        DoubleCheck.provider(PayloadEncryptor_Factory.create());
  }

  @Override
  public RemoteRepository networkImpl() {
    return remoteRepositoryProvider.get();
  }

  @Override
  public EventLogger eventLogger() {
    return new EventLogger(providesLoggerServiceProvider.get(), getNetworkRequestExecutor());
  }

  @Override
  public DeviceIdGetter deviceIdGetter() {
    return DeviceIdGetterModule_ProvideDeviceIdGetterFactory
        .provideDeviceIdGetter(deviceIdGetterModule);
  }

  @Override
  public UrlValidator urlValidator() {
    return new UrlValidator();
  }

  @Override
  public CardNoValidator cardNoValidator() {
    return new CardNoValidator();
  }

  @Override
  public PayloadToJsonConverter payloadToJsonConverter() {
    return new PayloadToJsonConverter(gsonProvider.get());
  }

  @Override
  public TransactionStatusChecker transactionStatusChecker() {
    return new TransactionStatusChecker(gsonProvider.get());
  }

  @Override
  public PayloadEncryptor payloadEncryptor() {
    return payloadEncryptorProvider.get();
  }

  @Override
  public PayloadToJson payloadToJson() {
    return new PayloadToJson(gsonProvider.get());
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public CardComponent plus(CardModule cardModule) {
    return new CardComponentImpl(Preconditions.checkNotNull(cardModule));
  }

  @Override
  public AccountComponent plus(AccountModule accountModule) {
    return new AccountComponentImpl(Preconditions.checkNotNull(accountModule));
  }

  @Override
  public AchComponent plus(AchModule achModule) {
    return new AchComponentImpl(Preconditions.checkNotNull(achModule));
  }

  @Override
  public BankTransferComponent plus(BankTransferModule bankTransferModule) {
    return new BankTransferComponentImpl(Preconditions.checkNotNull(bankTransferModule));
  }

  @Override
  public BarterComponent plus(BarterModule barterModule) {
    return new BarterComponentImpl(Preconditions.checkNotNull(barterModule));
  }

  @Override
  public FrancophoneComponent plus(FrancophoneModule francophoneModule) {
    return new FrancophoneComponentImpl(Preconditions.checkNotNull(francophoneModule));
  }

  @Override
  public GhMobileMoneyComponent plus(GhMobileMoneyModule ghMobileMoneyModule) {
    return new GhMobileMoneyComponentImpl(Preconditions.checkNotNull(ghMobileMoneyModule));
  }

  @Override
  public MpesaComponent plus(MpesaModule mpesaModule) {
    return new MpesaComponentImpl(Preconditions.checkNotNull(mpesaModule));
  }

  @Override
  public RwfComponent plus(RwfModule rwfModule) {
    return new RwfComponentImpl(Preconditions.checkNotNull(rwfModule));
  }

  @Override
  public SaBankComponent plus(SaBankModule saBankModule) {
    return new SaBankComponentImpl(Preconditions.checkNotNull(saBankModule));
  }

  @Override
  public UgComponent plus(UgModule ugModule) {
    return new UgComponentImpl(Preconditions.checkNotNull(ugModule));
  }

  @Override
  public UkComponent plus(UkModule ukModule) {
    return new UkComponentImpl(Preconditions.checkNotNull(ukModule));
  }

  @Override
  public UssdComponent plus(UssdModule ussdModule) {
    return new UssdComponentImpl(Preconditions.checkNotNull(ussdModule));
  }

  @Override
  public ZmComponent plus(ZmModule zmModule) {
    return new ZmComponentImpl(Preconditions.checkNotNull(zmModule));
  }

  /**
   * Collects the three root modules; only the device id module is mandatory, and the other two
   * fall back to defaults in build.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called; build then replaces a null with a default
     * RemoteModule.
     */
    private RemoteModule remoteModule;

    private EventLoggerModule eventLoggerModule;

    private DeviceIdGetterModule deviceIdGetterModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than later in build; calling it
     * twice keeps only the last module.
     */
    public Builder remoteModule(RemoteModule remoteModuleParam) {
      this.remoteModule = Preconditions.checkNotNull(remoteModuleParam);
      return this;
    }

    /**
     * Same rules as remoteModule: null is rejected immediately and a repeat call overwrites the
     * earlier value.
     */
    public Builder eventLoggerModule(EventLoggerModule eventLoggerModuleParam) {
      this.eventLoggerModule = Preconditions.checkNotNull(eventLoggerModuleParam);
      return this;
    }

    /**
     * The one setter a caller must use, since build refuses to run without this module; null is
     * rejected here too.
     */
    public Builder deviceIdGetterModule(DeviceIdGetterModule deviceIdGetterModuleParam) {
      this.deviceIdGetterModule = Preconditions.checkNotNull(deviceIdGetterModuleParam);
      return this;
    }

    /**
     * For example, builder().deviceIdGetterModule(m).build() yields a component with a default
     * RemoteModule and EventLoggerModule and m as its device id source.
     */
    public RaveComponent build() {
      // The default is written back into the Builder, so a second build from the same Builder
      // reuses that default module object.
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (eventLoggerModule == null) {
        this.eventLoggerModule = new EventLoggerModule();
      }
      // Throws IllegalStateException naming DeviceIdGetterModule if it was never set, because no
      // default exists for it.
      Preconditions.checkBuilderRequirement(deviceIdGetterModule, DeviceIdGetterModule.class);
      // Each build call creates a separate component with its own caches, even when it is called
      // twice on the same Builder.
      return new DaggerRaveComponent(
          remoteModule, eventLoggerModule, deviceIdGetterModule);
    }
  }

  /**
   * Inner, non-static class, so it reads the enclosing component's providers and its helper
   * methods such as eventLogger(); it cannot exist without a root component.
   */
  public final class ZmComponentImpl implements ZmComponent {
    /**
     * Read each time a handler is built, so every handler from this subcomponent gets its contract
     * from the same module.
     */
    public final ZmModule zmModule;

    private ZmComponentImpl(ZmModule zmModuleParam) {
      this.zmModule = zmModuleParam;
    }

    /**
     * Builds a new handler on every call: the contract comes from the module, then the shared
     * repository, the shared encryptor and a new event logger are injected.
     */
    public final ZmMobileMoneyHandler getZmMobileMoneyHandler() {
      return injectZmMobileMoneyHandler(
          ZmMobileMoneyHandler_Factory.newInstance(
              ZmModule_ProvidesContractFactory.providesContract(zmModule)));
    }

    @Override
    public void inject(ZambiaMobileMoneyPaymentManager manager) {
      injectZambiaMobileMoneyPaymentManager(manager);
    }

    /**
     * The explicit DaggerRaveComponent.this qualifier reaches the same outer fields that the other
     * subcomponents use without it.
     */
    public final ZmMobileMoneyHandler injectZmMobileMoneyHandler(ZmMobileMoneyHandler instance) {
      ZmMobileMoneyHandler_MembersInjector.injectNetworkRequest(
          instance, DaggerRaveComponent.this.remoteRepositoryProvider.get());
      ZmMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(
          instance, DaggerRaveComponent.this.payloadEncryptorProvider.get());
      ZmMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      return instance;
    }

    /**
     * Delegates handler creation to getZmMobileMoneyHandler, so the manager always receives a
     * fully injected handler, never a bare one.
     */
    public final ZambiaMobileMoneyPaymentManager injectZambiaMobileMoneyPaymentManager(
        ZambiaMobileMoneyPaymentManager instance) {
      ZambiaMobileMoneyPaymentManager_MembersInjector.injectPaymentHandler(instance,
          getZmMobileMoneyHandler());
      return instance;
    }
  }

  /**
   * Same shape as the Zm subcomponent, but its handler also needs a PayloadToJson.
   */
  public final class UssdComponentImpl implements UssdComponent {
    public final UssdModule ussdModule;

    private UssdComponentImpl(UssdModule ussdModuleParam) {
      this.ussdModule = ussdModuleParam;
    }

    /**
     * A new handler per call, built around the contract taken from ussdModule.
     */
    public final UssdHandler getUssdHandler() {
      return injectUssdHandler(
          UssdHandler_Factory.newInstance(
              UssdModule_ProvidesContractFactory.providesContract(ussdModule)));
    }

    @Override
    public void inject(UssdPaymentManager manager) {
      injectUssdPaymentManager(manager);
    }

    /**
     * Receives four dependencies; the logger and PayloadToJson are new objects, while the
     * encryptor and repository are the root's cached ones.
     */
    public final UssdHandler injectUssdHandler(UssdHandler instance) {
      UssdHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      UssdHandler_MembersInjector.injectPayloadToJson(instance, payloadToJson());
      UssdHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      UssdHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      return instance;
    }

    /**
     * Returns the same manager it was given, now holding a new handler.
     */
    public final UssdPaymentManager injectUssdPaymentManager(UssdPaymentManager instance) {
      UssdPaymentManager_MembersInjector.injectPaymentHandler(instance, getUssdHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the Uk module; its handler gets a logger, the repository and the encryptor.
   */
  public final class UkComponentImpl implements UkComponent {
    public final UkModule ukModule;

    private UkComponentImpl(UkModule ukModuleParam) {
      this.ukModule = ukModuleParam;
    }

    /**
     * A new handler per call, with the contract from ukModule.
     */
    public final UkHandler getUkHandler() {
      return injectUkHandler(
          UkHandler_Factory.newInstance(
              UkModule_ProvidesContractFactory.providesContract(ukModule)));
    }

    @Override
    public void inject(UkBankPaymentManager manager) {
      injectUkBankPaymentManager(manager);
    }

    /**
     * Injects a new logger alongside the two shared instances.
     */
    public final UkHandler injectUkHandler(UkHandler instance) {
      UkHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      UkHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      UkHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final UkBankPaymentManager injectUkBankPaymentManager(UkBankPaymentManager instance) {
      UkBankPaymentManager_MembersInjector.injectPaymentHandler(instance, getUkHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the Ug module; it follows the same three-dependency pattern as Uk.
   */
  public final class UgComponentImpl implements UgComponent {
    public final UgModule ugModule;

    private UgComponentImpl(UgModule ugModuleParam) {
      this.ugModule = ugModuleParam;
    }

    /**
     * A new handler per call, with the contract from ugModule.
     */
    public final UgMobileMoneyHandler getUgMobileMoneyHandler() {
      return injectUgMobileMoneyHandler(
          UgMobileMoneyHandler_Factory.newInstance(
              UgModule_ProvidesContractFactory.providesContract(ugModule)));
    }

    @Override
    public void inject(UgandaMobileMoneyPaymentManager manager) {
      injectUgandaMobileMoneyPaymentManager(manager);
    }

    /**
     * The logger is created anew for this handler, while the repository and encryptor are shared
     * across all subcomponents.
     */
    public final UgMobileMoneyHandler injectUgMobileMoneyHandler(UgMobileMoneyHandler instance) {
      UgMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      UgMobileMoneyHandler_MembersInjector.injectNetworkRequest(
          instance, remoteRepositoryProvider.get());
      UgMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(
          instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final UgandaMobileMoneyPaymentManager injectUgandaMobileMoneyPaymentManager(
        UgandaMobileMoneyPaymentManager instance) {
      UgandaMobileMoneyPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getUgMobileMoneyHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the SA bank module; its handler is the only mobile-money-style one here that
   * also takes a transaction status checker.
   */
  public final class SaBankComponentImpl implements SaBankComponent {
    public final SaBankModule saBankModule;

    private SaBankComponentImpl(SaBankModule saBankModuleParam) {
      this.saBankModule = saBankModuleParam;
    }

    /**
     * A new handler per call, with the contract from saBankModule.
     */
    public final SaBankAccountHandler getSaBankAccountHandler() {
      return injectSaBankAccountHandler(
          SaBankAccountHandler_Factory.newInstance(
              SaBankModule_ProvidesContractFactory.providesContract(saBankModule)));
    }

    @Override
    public void inject(SaBankAccountPaymentManager manager) {
      injectSaBankAccountPaymentManager(manager);
    }

    /**
     * Four fields: a new logger, the shared repository, the shared encryptor and a new
     * TransactionStatusChecker built over the cached Gson.
     */
    public final SaBankAccountHandler injectSaBankAccountHandler(SaBankAccountHandler instance) {
      SaBankAccountHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      SaBankAccountHandler_MembersInjector
          .injectNetworkRequest(instance, remoteRepositoryProvider.get());
      SaBankAccountHandler_MembersInjector
          .injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      SaBankAccountHandler_MembersInjector
          .injectTransactionStatusChecker(instance, transactionStatusChecker());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final SaBankAccountPaymentManager injectSaBankAccountPaymentManager(
        SaBankAccountPaymentManager instance) {
      SaBankAccountPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getSaBankAccountHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the Rwf module; its handler gets a logger, the repository and the encryptor.
   */
  public final class RwfComponentImpl implements RwfComponent {
    public final RwfModule rwfModule;

    private RwfComponentImpl(RwfModule rwfModuleParam) {
      this.rwfModule = rwfModuleParam;
    }

    /**
     * A new handler per call, with the contract from rwfModule.
     */
    public final RwfMobileMoneyHandler getRwfMobileMoneyHandler() {
      return injectRwfMobileMoneyHandler(
          RwfMobileMoneyHandler_Factory.newInstance(
              RwfModule_ProvidesContractFactory.providesContract(rwfModule)));
    }

    @Override
    public void inject(RwfMobileMoneyPaymentManager manager) {
      injectRwfMobileMoneyPaymentManager(manager);
    }

    /**
     * Injects a new logger and the two shared instances.
     */
    public final RwfMobileMoneyHandler injectRwfMobileMoneyHandler(RwfMobileMoneyHandler instance) {
      RwfMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      RwfMobileMoneyHandler_MembersInjector.injectNetworkRequest(
          instance, remoteRepositoryProvider.get());
      RwfMobileMoneyHandler_MembersInjector
          .injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final RwfMobileMoneyPaymentManager injectRwfMobileMoneyPaymentManager(
        RwfMobileMoneyPaymentManager instance) {
      RwfMobileMoneyPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getRwfMobileMoneyHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the Mpesa module, using the same three-dependency handler wiring.
   */
  public final class MpesaComponentImpl implements MpesaComponent {
    public final MpesaModule mpesaModule;

    private MpesaComponentImpl(MpesaModule mpesaModuleParam) {
      this.mpesaModule = mpesaModuleParam;
    }

    /**
     * A new handler per call, with the contract from mpesaModule.
     */
    public final MpesaHandler getMpesaHandler() {
      return injectMpesaHandler(
          MpesaHandler_Factory.newInstance(
              MpesaModule_ProvidesContractFactory.providesContract(mpesaModule)));
    }

    @Override
    public void inject(MpesaPaymentManager manager) {
      injectMpesaPaymentManager(manager);
    }

    /**
     * Injects a new logger and the two shared instances.
     */
    public final MpesaHandler injectMpesaHandler(MpesaHandler instance) {
      MpesaHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      MpesaHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      MpesaHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final MpesaPaymentManager injectMpesaPaymentManager(MpesaPaymentManager instance) {
      MpesaPaymentManager_MembersInjector.injectPaymentHandler(instance, getMpesaHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the Gh mobile money module, using the same three-dependency handler wiring.
   */
  public final class GhMobileMoneyComponentImpl implements GhMobileMoneyComponent {
    public final GhMobileMoneyModule ghMobileMoneyModule;

    private GhMobileMoneyComponentImpl(GhMobileMoneyModule ghMobileMoneyModuleParam) {
      this.ghMobileMoneyModule = ghMobileMoneyModuleParam;
    }

    /**
     * A new handler per call, with the contract from ghMobileMoneyModule.
     */
    public final GhMobileMoneyHandler getGhMobileMoneyHandler() {
      return injectGhMobileMoneyHandler(
          GhMobileMoneyHandler_Factory.newInstance(
              GhMobileMoneyModule_ProvidesContractFactory.providesContract(ghMobileMoneyModule)));
    }

    @Override
    public void inject(GhanaMobileMoneyPaymentManager manager) {
      injectGhanaMobileMoneyPaymentManager(manager);
    }

    /**
     * Injects a new logger and the two shared instances.
     */
    public final GhMobileMoneyHandler injectGhMobileMoneyHandler(GhMobileMoneyHandler instance) {
      GhMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      GhMobileMoneyHandler_MembersInjector
          .injectNetworkRequest(instance, remoteRepositoryProvider.get());
      GhMobileMoneyHandler_MembersInjector
          .injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final GhanaMobileMoneyPaymentManager injectGhanaMobileMoneyPaymentManager(
        GhanaMobileMoneyPaymentManager instance) {
      GhanaMobileMoneyPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getGhMobileMoneyHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the francophone module, using the same three-dependency handler wiring.
   */
  public final class FrancophoneComponentImpl implements FrancophoneComponent {
    public final FrancophoneModule francophoneModule;

    private FrancophoneComponentImpl(FrancophoneModule francophoneModuleParam) {
      this.francophoneModule = francophoneModuleParam;
    }

    /**
     * A new handler per call, with the contract from francophoneModule.
     */
    public final FrancMobileMoneyHandler getFrancMobileMoneyHandler() {
      return injectFrancMobileMoneyHandler(
          FrancMobileMoneyHandler_Factory.newInstance(
              FrancophoneModule_ProvidesContractFactory.providesContract(francophoneModule)));
    }

    @Override
    public void inject(FrancophoneMobileMoneyPaymentManager manager) {
      injectFrancophoneMobileMoneyPaymentManager(manager);
    }

    /**
     * Injects a new logger and the two shared instances.
     */
    public final FrancMobileMoneyHandler injectFrancMobileMoneyHandler(FrancMobileMoneyHandler instance) {
      FrancMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      FrancMobileMoneyHandler_MembersInjector
          .injectNetworkRequest(instance, remoteRepositoryProvider.get());
      FrancMobileMoneyHandler_MembersInjector
          .injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final FrancophoneMobileMoneyPaymentManager injectFrancophoneMobileMoneyPaymentManager(
        FrancophoneMobileMoneyPaymentManager instance) {
      FrancophoneMobileMoneyPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getFrancMobileMoneyHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the barter module; its handler injector sets fewer fields than any other
   * here.
   */
  public final class BarterComponentImpl implements BarterComponent {
    public final BarterModule barterModule;

    private BarterComponentImpl(BarterModule barterModuleParam) {
      this.barterModule = barterModuleParam;
    }

    /**
     * A new handler per call, with the contract from barterModule.
     */
    public final BarterHandler getBarterHandler() {
      return injectBarterHandler(
          BarterHandler_Factory.newInstance(
              BarterModule_ProvidesContractFactory.providesContract(barterModule)));
    }

    @Override
    public void inject(BarterPaymentManager manager) {
      injectBarterPaymentManager(manager);
    }

    /**
     * Sets only the shared repository and the shared encryptor; no event logger is injected into
     * this handler.
     */
    public final BarterHandler injectBarterHandler(BarterHandler instance) {
      BarterHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      BarterHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final BarterPaymentManager injectBarterPaymentManager(BarterPaymentManager instance) {
      BarterPaymentManager_MembersInjector.injectPaymentHandler(instance, getBarterHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the bank transfer module; its handler, like the USSD one, takes a
   * PayloadToJson.
   */
  public final class BankTransferComponentImpl implements BankTransferComponent {
    public final BankTransferModule bankTransferModule;

    private BankTransferComponentImpl(BankTransferModule bankTransferModuleParam) {
      this.bankTransferModule = bankTransferModuleParam;
    }

    /**
     * A new handler per call, with the contract from bankTransferModule.
     */
    public final BankTransferHandler getBankTransferHandler() {
      return injectBankTransferHandler(
          BankTransferHandler_Factory.newInstance(
              BankTransferModule_ProvidesContractFactory.providesContract(bankTransferModule)));
    }

    @Override
    public void inject(BankTransferPaymentManager manager) {
      injectBankTransferPaymentManager(manager);
    }

    /**
     * Four fields: a new logger and a new PayloadToJson, plus the shared repository and encryptor.
     */
    public final BankTransferHandler injectBankTransferHandler(BankTransferHandler instance) {
      BankTransferHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      BankTransferHandler_MembersInjector
          .injectNetworkRequest(instance, remoteRepositoryProvider.get());
      BankTransferHandler_MembersInjector
          .injectPayloadToJson(instance, payloadToJson());
      BankTransferHandler_MembersInjector
          .injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final BankTransferPaymentManager injectBankTransferPaymentManager(
        BankTransferPaymentManager instance) {
      BankTransferPaymentManager_MembersInjector
          .injectPaymentHandler(instance, getBankTransferHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the ACH module; its handler needs both a status checker and a
   * PayloadToJsonConverter.
   */
  public final class AchComponentImpl implements AchComponent {
    public final AchModule achModule;

    private AchComponentImpl(AchModule achModuleParam) {
      this.achModule = achModuleParam;
    }

    /**
     * A new handler per call, with the contract from achModule.
     */
    public final AchHandler getAchHandler() {
      return injectAchHandler(
          AchHandler_Factory.newInstance(
              AchModule_ProvidesContractFactory.providesContract(achModule)));
    }

    @Override
    public void inject(AchPaymentManager manager) {
      injectAchPaymentManager(manager);
    }

    /**
     * Five fields; the checker and converter are separate objects but both wrap the same cached
     * Gson.
     */
    public final AchHandler injectAchHandler(AchHandler instance) {
      AchHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      AchHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      AchHandler_MembersInjector
          .injectTransactionStatusChecker(instance, transactionStatusChecker());
      AchHandler_MembersInjector.injectPayloadToJsonConverter(instance, payloadToJsonConverter());
      AchHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final AchPaymentManager injectAchPaymentManager(AchPaymentManager instance) {
      AchPaymentManager_MembersInjector.injectPaymentHandler(instance, getAchHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the account module; its handler is the only one here that takes a
   * UrlValidator.
   */
  public final class AccountComponentImpl implements AccountComponent {
    public final AccountModule accountModule;

    private AccountComponentImpl(AccountModule accountModuleParam) {
      this.accountModule = accountModuleParam;
    }

    /**
     * A new handler per call, with the contract from accountModule.
     */
    public final AccountHandler getAccountHandler() {
      return injectAccountHandler(
          AccountHandler_Factory.newInstance(
              AccountModule_ProvidesContractFactory.providesContract(accountModule)));
    }

    @Override
    public void inject(AccountPaymentManager manager) {
      injectAccountPaymentManager(manager);
    }

    /**
     * Six fields: new validator, checker, logger and converter objects, plus the shared repository
     * and encryptor.
     */
    public final AccountHandler injectAccountHandler(AccountHandler instance) {
      AccountHandler_MembersInjector.injectUrlValidator(instance, urlValidator());
      AccountHandler_MembersInjector
          .injectTransactionStatusChecker(instance, transactionStatusChecker());
      AccountHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      AccountHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      AccountHandler_MembersInjector.injectPayloadToJsonConverter(instance, payloadToJsonConverter());
      AccountHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final AccountPaymentManager injectAccountPaymentManager(AccountPaymentManager instance) {
      AccountPaymentManager_MembersInjector.injectPaymentHandler(instance, getAccountHandler());
      return instance;
    }
  }

  /**
   * Subcomponent for the card module; its handler has the widest set of dependencies, including
   * the device id getter that forced the Builder to demand DeviceIdGetterModule.
   */
  public final class CardComponentImpl implements CardComponent {
    public final CardModule cardModule;

    private CardComponentImpl(CardModule cardModuleParam) {
      this.cardModule = cardModuleParam;
    }

    /**
     * A new handler per call, with the contract from cardModule.
     */
    public final CardPaymentHandler getCardPaymentHandler() {
      return injectCardPaymentHandler(
          CardPaymentHandler_Factory.newInstance(
              CardModule_ProvidesContractFactory.providesContract(cardModule)));
    }

    @Override
    public void inject(CardPaymentManager manager) {
      injectCardPaymentManager(manager);
    }

    /**
     * Eight fields: new logger, card number validator, converter and status checker objects, a
     * device id getter from the root module, and the shared repository, encryptor and Gson.
     */
    public final CardPaymentHandler injectCardPaymentHandler(CardPaymentHandler instance) {
      CardPaymentHandler_MembersInjector.injectEventLogger(instance, eventLogger());
      CardPaymentHandler_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());
      CardPaymentHandler_MembersInjector.injectCardNoValidator(instance, cardNoValidator());
      CardPaymentHandler_MembersInjector.injectDeviceIdGetter(instance, deviceIdGetter());
      CardPaymentHandler_MembersInjector.injectPayloadToJsonConverter(instance, payloadToJsonConverter());
      CardPaymentHandler_MembersInjector.injectTransactionStatusChecker(instance, transactionStatusChecker());
      CardPaymentHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
      CardPaymentHandler_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Returns the manager it was given, after setting its handler.
     */
    public final CardPaymentManager injectCardPaymentManager(CardPaymentManager instance) {
      CardPaymentManager_MembersInjector.injectPaymentHandler(instance, getCardPaymentHandler());
      return instance;
    }
  }
}
