package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.dravador.namola.SingletonComponentImpl;
import com.dravador.namola.core.data.accounts.AccountsRepositoryImpl;
import com.dravador.namola.core.data.contacts.EmergencyContactsRepositoryImpl;
import com.dravador.namola.core.data.dstv.DstvRepositoryImpl;
import com.dravador.namola.core.data.login.LoginRepositoryImpl;
import com.dravador.namola.core.data.otp.OtpRepositoryImpl;
import com.dravador.namola.core.data.plans.SubscriptionPlansRepositoryImpl;
import com.dravador.namola.core.data.signup.SignupRepositoryImpl;
import com.dravador.namola.core.network.AuthTokenInterceptor;
import com.dravador.namola.core.network.api.accounts.AccountsApi;
import com.dravador.namola.core.network.api.contacts.EmergencyContactsApi;
import com.dravador.namola.core.network.api.dstv.DstvApi;
import com.dravador.namola.core.network.api.login.LoginApi;
import com.dravador.namola.core.network.api.otp.OtpApi;
import com.dravador.namola.core.network.api.plans.SubscriptionPlansApi;
import com.dravador.namola.core.network.api.signup.SignupApi;
import com.dravador.namola.core.network.di.NetworkModule;
import com.dravador.namola.core.network.di.NetworkModule_ProvidesOtpApi$network_releaseFactory;
import com.dravador.namola.core.network.di.NetworkModule_ProvidesSignupApi$network_releaseFactory;
import com.dravador.namola.core.network.di.NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory;
import com.dravador.namola.di.BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory;
import com.dravador.namola.di.GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory;
import com.dravador.namola.di.GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory;
import com.dravador.namola.di.GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory;
import com.dravador.namola.di.GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory;
import com.dravador.namola.plus.PlusCheckerImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The singleton component's switching provider: the id picks the binding. Scoped bindings are
 * read back through the component's DoubleCheck fields, so each is built once.
 */
public final class SingletonSwitchingProvider<T> implements Provider<T> {
  /**
   * The component whose context module and scoped fields every case reads.
   */
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * The id is set once here and selects the switch case on every get(). An id outside 0 to 22
   * fails only when get() is called.
   */
  public final int id;

  public SingletonSwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.id = id;
  }

  /**
   * The context is fetched from the module on each call. Cases 0 to 4 and case 10 use it.
   */
  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
  }

  /**
   * The cast Retrofit from scopedProvider7 is shared by every API case, whether it goes through
   * NetworkModule.INSTANCE or a static factory method.
   */
  private Retrofit retrofit() {
    return (Retrofit) singletonComponentImpl.scopedProvider7.get();
  }

  /**
   * The cast to T is unchecked because of erasure, so asking for the wrong T shows up as a
   * ClassCastException where the caller uses the value, not here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      // Nothing here keeps the result, so each get() with id 0 constructs a new PlusCheckerImpl.
      case 0: // com.dravador.namola.plus.PlusChecker
      return (T) new PlusCheckerImpl(context());

      case 1: // com.android.billingclient.api.BillingClient
      return (T) BillingModule_ProvidesBillingClient$namola_v9_8_3_1_281__gmsReleaseFactory.providesBillingClient$namola_v9_8_3_1_281__gmsRelease(context());

      // The encoded public key comes from the factory's static method on every call, while the
      // policy is read through scopedProvider3.
      case 2: // com.google.android.vending.licensing.LicenseChecker
      return (T) GoogleIAPModule_ProvidesLicenseChecker$namola_v9_8_3_1_281__gmsReleaseFactory.providesLicenseChecker$namola_v9_8_3_1_281__gmsRelease(context(), GoogleIAPModule_ProvidesEncodedPublicKey$namola_v9_8_3_1_281__gmsReleaseFactory.providesEncodedPublicKey$namola_v9_8_3_1_281__gmsRelease(), (ServerManagedPolicy) singletonComponentImpl.scopedProvider3.get());

      case 3: // com.google.android.vending.licensing.ServerManagedPolicy
      return (T) GoogleIAPModule_ProvidesServerManagedPolicy$namola_v9_8_3_1_281__gmsReleaseFactory.providesServerManagedPolicy$namola_v9_8_3_1_281__gmsRelease(context(), (AESObfuscator) singletonComponentImpl.scopedProvider4.get());

      case 4: // com.google.android.vending.licensing.AESObfuscator
      return (T) GoogleIAPModule_ProvidesAESObfuscator$namola_v9_8_3_1_281__gmsReleaseFactory.providesAESObfuscator$namola_v9_8_3_1_281__gmsRelease(context());

      // The repository gets its API through scopedProvider6, not by building one itself. The other
      // repository cases follow the same pattern with their own fields.
      case 5: // com.dravador.namola.core.data.accounts.AccountsRepository
      return (T) new AccountsRepositoryImpl((AccountsApi) singletonComponentImpl.scopedProvider6.get());

      case 6: // com.dravador.namola.core.network.api.accounts.AccountsApi
      return (T) NetworkModule.INSTANCE.providesAccountsApi$network_release(retrofit());

      // The base URL comes from NetworkModule each time, and the client from scopedProvider8.
      case 7: // retrofit2.Retrofit
      return (T) NetworkModule.INSTANCE.provideRetrofit$network_release(NetworkModule.INSTANCE.provideBaseUrl$network_release(), (OkHttpClient) singletonComponentImpl.scopedProvider8.get());

      // The client combines the logging interceptor from scopedProvider9 and the token interceptor
      // from scopedProvider10.
      case 8: // okhttp3.OkHttpClient
      return (T) NetworkModule.INSTANCE.provideHttpClient$network_release((HttpLoggingInterceptor) singletonComponentImpl.scopedProvider9.get(), (AuthTokenInterceptor) singletonComponentImpl.scopedProvider10.get());

      case 9: // okhttp3.logging.HttpLoggingInterceptor
      return (T) NetworkModule.INSTANCE.provideHttpLoggingInterceptor$network_release();

      case 10: // com.dravador.namola.core.network.AuthTokenInterceptor
      return (T) NetworkModule.INSTANCE.provideAuthTokenInterceptor$network_release(context());

      case 11: // com.dravador.namola.core.data.contacts.EmergencyContactsRepository
      return (T) new EmergencyContactsRepositoryImpl((EmergencyContactsApi) singletonComponentImpl.scopedProvider12.get());

      case 12: // com.dravador.namola.core.network.api.contacts.EmergencyContactsApi
      return (T) NetworkModule.INSTANCE.providesEmergencyContactsApi$network_release(retrofit());

      case 13: // com.dravador.namola.core.data.dstv.DstvRepository
      return (T) new DstvRepositoryImpl((DstvApi) singletonComponentImpl.scopedProvider14.get());

      case 14: // com.dravador.namola.core.network.api.dstv.DstvApi
      return (T) NetworkModule.INSTANCE.providesDstvApi$network_release(retrofit());

      case 15: // com.dravador.namola.core.data.login.LoginRepository
      return (T) new LoginRepositoryImpl((LoginApi) singletonComponentImpl.scopedProvider16.get());

      case 16: // com.dravador.namola.core.network.api.login.LoginApi
      return (T) NetworkModule.INSTANCE.providesLoginApi$network_release(retrofit());

      case 17: // com.dravador.namola.core.data.signup.SignupRepository
      return (T) new SignupRepositoryImpl((SignupApi) singletonComponentImpl.scopedProvider18.get());

      // The signup, plans and OTP APIs come from static factory methods rather than
      // NetworkModule.INSTANCE, but they take the same Retrofit.
      case 18: // com.dravador.namola.core.network.api.signup.SignupApi
      return (T) NetworkModule_ProvidesSignupApi$network_releaseFactory.providesSignupApi$network_release(retrofit());

      case 19: // com.dravador.namola.core.data.plans.SubscriptionPlansRepository
      return (T) new SubscriptionPlansRepositoryImpl((SubscriptionPlansApi) singletonComponentImpl.scopedProvider20.get());

      case 20: // com.dravador.namola.core.network.api.plans.SubscriptionPlansApi
      return (T) NetworkModule_ProvidesSubscriptionPlansApi$network_releaseFactory.providesSubscriptionPlansApi$network_release(retrofit());

      case 21: // com.dravador.namola.core.data.otp.OtpRepository
      return (T) new OtpRepositoryImpl((OtpApi) singletonComponentImpl.scopedProvider22.get());

      case 22: // com.dravador.namola.core.network.api.otp.OtpApi
      return (T) NetworkModule_ProvidesOtpApi$network_releaseFactory.providesOtpApi$network_release(retrofit());

      // Any id outside 0 to 22 throws AssertionError carrying that id.
      default: throw new AssertionError(id);
    }
  }
}
