/*
 * Wires the verification dependency graph. The builder supplies or defaults two modules,
 * initialize turns their factories into providers, and the inject methods put a fresh EventLogger
 * into each fragment. The logger service, Gson, Retrofit, API service and remote repository are
 * wrapped in DoubleCheck, so each is built once and shared for the life of this component, while
 * network executors and event loggers are rebuilt on every request. plus opens a web child
 * component that reads this component's repository provider and logger, so it relies on initialize
 * having run, which the constructor ensures.
 */
package com.flutterwave.raveutils.di;

import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor;
import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor_Factory;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_logger.LoggerService;
import com.flutterwave.raveandroid.rave_logger.di.EventLoggerModule;
import com.flutterwave.raveandroid.rave_logger.di.EventLoggerModule_ProvidesLoggerServiceFactory;
import com.flutterwave.raveandroid.rave_remote.ApiService;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository_Factory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_GsonFactory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_ProvidesApiServiceFactory;
import com.flutterwave.raveandroid.rave_remote.di.RemoteModule_ProvidesRetrofitFactory;
import com.flutterwave.raveutils.verification.AVSVBVFragment;
import com.flutterwave.raveutils.verification.AVSVBVFragment_MembersInjector;
import com.flutterwave.raveutils.verification.OTPFragment;
import com.flutterwave.raveutils.verification.OTPFragment_MembersInjector;
import com.flutterwave.raveutils.verification.PinFragment;
import com.flutterwave.raveutils.verification.PinFragment_MembersInjector;
import com.flutterwave.raveutils.verification.web.WebFragment;
import com.flutterwave.raveutils.verification.web.WebFragment_MembersInjector;
import com.flutterwave.raveutils.verification.web.WebPresenter;
import com.flutterwave.raveutils.verification.web.WebPresenter_Factory;
import com.flutterwave.raveutils.verification.web.WebPresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVerificationComponent implements VerificationComponent {
  public Provider<LoggerService> providesLoggerServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> providesRetrofitProvider;

  public Provider<ApiService> providesApiServiceProvider;

  /**
   * Not wrapped in DoubleCheck, so this factory is not memoised the way the other providers are.
   */
  public NetworkRequestExecutor_Factory networkRequestExecutorProvider;

  public Provider<RemoteRepository> remoteRepositoryProvider;

  private DaggerVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new executor on every call, though the Gson it receives is the single memoised
   * instance.
   */
  public final NetworkRequestExecutor getNetworkRequestExecutor() {
    return new NetworkRequestExecutor(gsonProvider.get());
  }

  /**
   * Each call makes a new EventLogger and a new executor, so every injected fragment gets its own
   * logger object while all of them share one logger service and one Gson.
   */
  public final EventLogger getEventLogger() {
    return new EventLogger(providesLoggerServiceProvider.get(), getNetworkRequestExecutor());
  }

  /**
   * Order matters: the Gson, Retrofit and API service providers must be assigned before the
   * executor and repository factories are created, because those factories capture the provider
   * references they are handed.
   */
  public final void initialize(final Builder builder) {
    this.providesLoggerServiceProvider =
        DoubleCheck.provider(
            EventLoggerModule_ProvidesLoggerServiceFactory.create(builder.eventLoggerModule));
    this.gsonProvider = DoubleCheck.provider(RemoteModule_GsonFactory.create(builder.remoteModule));
    this.providesRetrofitProvider =
        DoubleCheck.provider(RemoteModule_ProvidesRetrofitFactory.create(builder.remoteModule));
    this.providesApiServiceProvider =
        DoubleCheck.provider(RemoteModule_ProvidesApiServiceFactory.create(builder.remoteModule));
    this.networkRequestExecutorProvider =
        NetworkRequestExecutor_Factory.create(gsonProvider);
    // The repository is memoised too, so every WebPresenter from any web child component receives
    // the same RemoteRepository.
    this.remoteRepositoryProvider =
        DoubleCheck.provider(
            RemoteRepository_Factory.create(
                providesRetrofitProvider, providesApiServiceProvider, gsonProvider, networkRequestExecutorProvider));
  }

  @Override
  public void inject(AVSVBVFragment avsvbvFragment) {
    injectAVSVBVFragment(avsvbvFragment);
  }

  @Override
  public void inject(OTPFragment otpFragment) {
    injectOTPFragment(otpFragment);
  }

  @Override
  public void inject(PinFragment pinFragment) {
    injectPinFragment(pinFragment);
  }

  /**
   * Each call makes a separate child component bound to the given module; as an inner class it
   * reads this component's providers.
   */
  @Override
  public WebComponent plus(WebModule webModule) {
    return new WebComponentImpl(webModule);
  }

  /**
   * Sets the fragment's logger field and hands back the same instance.
   */
  public final AVSVBVFragment injectAVSVBVFragment(AVSVBVFragment instance) {
    AVSVBVFragment_MembersInjector.injectLogger(instance, getEventLogger());
    return instance;
  }

  public final OTPFragment injectOTPFragment(OTPFragment instance) {
    OTPFragment_MembersInjector.injectLogger(instance, getEventLogger());
    return instance;
  }

  public final PinFragment injectPinFragment(PinFragment instance) {
    PinFragment_MembersInjector.injectLogger(instance, getEventLogger());
    return instance;
  }

  /**
   * Modules left unset are created with their no-argument constructors in build; the setters
   * reject null through checkNotNull, so passing null cannot be used to ask for the default.
   */
  public static final class Builder {
    public RemoteModule remoteModule;

    public EventLoggerModule eventLoggerModule;

    private Builder() {
    }

    public VerificationComponent build() {
      if (eventLoggerModule == null) {
        this.eventLoggerModule = new EventLoggerModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder eventLoggerModule(EventLoggerModule eventLoggerModule) {
      this.eventLoggerModule = Preconditions.checkNotNull(eventLoggerModule);
      return this;
    }
  }

  /**
   * Holds only the WebModule; the repository and logger come from the enclosing component.
   */
  public final class WebComponentImpl implements WebComponent {
    public WebModule webModule;

    private WebComponentImpl(WebModule webModuleParam) {

      initialize(webModuleParam);
    }


    /**
     * A new presenter on every call: the module's view is fetched through the null-checking proxy
     * and passed to the presenter constructor, then the shared repository is injected into it.
     */
    public final WebPresenter getWebPresenter() {
      return injectWebPresenter(
          WebPresenter_Factory.newWebPresenter(WebModule_ProvidesContractFactory.proxyProvidesContract(webModule)));

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final WebModule webModuleParam) {
      // Rejecting a null module here lets getWebPresenter dereference webModule without checks
      // later.
      this.webModule = Preconditions.checkNotNull(webModuleParam);

    }

    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    public final WebPresenter injectWebPresenter(WebPresenter instance) {
      WebPresenter_MembersInjector.injectNetworkRequest(instance, remoteRepositoryProvider.get());

      return instance;
    }

    /**
     * Each call builds a fresh presenter and a fresh logger; the presenter is injected before the
     * logger.
     */
    public final WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectPresenter(instance, getWebPresenter());
      WebFragment_MembersInjector.injectLogger(instance, getEventLogger());
      return instance;
    }
  }
}
