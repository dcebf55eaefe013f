/*
 * Supplies view models for dependency injection. Each provider instance is bound to one id, and
 * get() switches on that id. It calls the matching generated factory with repositories read from
 * the singleton component's scoped providers. Every call returns a new view model. View models
 * that need the same repository read the same provider: contacts for ids 1 and 4, login for 2 and
 * 5, signup for 3 and 6, and Dstv for 2, 3 and 8.
 */
package unnamed;

import com.dravador.namola.SingletonComponentImpl;
import com.dravador.namola.core.data.accounts.AccountsRepository;
import com.dravador.namola.core.data.contacts.EmergencyContactsRepository;
import com.dravador.namola.core.data.dstv.DstvRepository;
import com.dravador.namola.core.data.login.LoginRepository;
import com.dravador.namola.core.data.otp.OtpRepository;
import com.dravador.namola.core.data.plans.SubscriptionPlansRepository;
import com.dravador.namola.core.data.signup.SignupRepository;
import com.dravador.namola.features.contacts.EmergencyContactsViewModel_Factory;
import com.dravador.namola.features.onboarding.OnboardingViewModel_Factory;
import com.dravador.namola.features.onboarding.accounts.AccountsViewModel_Factory;
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel_Factory;
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel_Factory;
import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel_Factory;
import com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel_Factory;
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel_Factory;
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel_Factory;
import com.dravador.namola.features.paywall.PaywallViewModel_Factory;
import com.dravador.namola.features.places.PlacesViewModel_Factory;

import javax.inject.Provider;

/**
 * The view model component's switching provider: the id picks the view model, in the order of
 * ViewModelComponentImpl's map. Each get() builds a new view model on the singleton repositories.
 */
public final class ViewModelSwitchingProvider<T> implements Provider<T> {
  /**
   * get() reads the repositories from this component's scoped providers on every call, not once at
   * construction.
   */
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Fixed per instance and expected to be 0 to 10; any other value makes get() throw.
   */
  public final int id;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.id = id;
  }

  /**
   * The cast to T is unchecked because T is erased. If a provider's id names a view model other
   * than the caller's T, the mismatch surfaces only where the caller uses the result.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 0: // com.dravador.namola.features.onboarding.accounts.AccountsViewModel
      return (T) AccountsViewModel_Factory.newInstance((AccountsRepository) singletonComponentImpl.scopedProvider5.get());

      case 1: // com.dravador.namola.features.onboarding.setup.contacts.AddEmergencyContactViewModel
      return (T) AddEmergencyContactViewModel_Factory.newInstance((EmergencyContactsRepository) singletonComponentImpl.scopedProvider11.get());

      case 2: // com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel
      // This view model takes two repositories, DstvRepository first and LoginRepository second.
      return (T) DstvLoginViewModel_Factory.newInstance((DstvRepository) singletonComponentImpl.scopedProvider13.get(), (LoginRepository) singletonComponentImpl.scopedProvider15.get());

      case 3: // com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel
      // The second argument here is the signup repository, unlike case 2, which passes the login
      // repository.
      return (T) DstvSignUpViewModel_Factory.newInstance((DstvRepository) singletonComponentImpl.scopedProvider13.get(), (SignupRepository) singletonComponentImpl.scopedProvider17.get());

      case 4: // com.dravador.namola.features.contacts.EmergencyContactsViewModel
      return (T) EmergencyContactsViewModel_Factory.newInstance((EmergencyContactsRepository) singletonComponentImpl.scopedProvider11.get());

      case 5: // com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel
      return (T) NormalLoginViewModel_Factory.newInstance((LoginRepository) singletonComponentImpl.scopedProvider15.get());

      case 6: // com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel
      return (T) NormalSignupViewModel_Factory.newInstance((SignupRepository) singletonComponentImpl.scopedProvider17.get());

      case 7: // com.dravador.namola.features.onboarding.OnboardingViewModel
      // OnboardingViewModel and PlacesViewModel (case 9) take no repository, so these cases read
      // no provider.
      return (T) OnboardingViewModel_Factory.newInstance();

      case 8: // com.dravador.namola.features.paywall.PaywallViewModel
      // The paywall reads the same Dstv provider, scopedProvider13, as cases 2 and 3.
      return (T) PaywallViewModel_Factory.newInstance((SubscriptionPlansRepository) singletonComponentImpl.scopedProvider19.get(), (DstvRepository) singletonComponentImpl.scopedProvider13.get());

      case 9: // com.dravador.namola.features.places.PlacesViewModel
      return (T) PlacesViewModel_Factory.newInstance();

      case 10: // com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel
      return (T) VerifyOtpViewModel_Factory.newInstance((OtpRepository) singletonComponentImpl.scopedProvider21.get());

      // An id outside 0 to 10 throws AssertionError carrying the id. For example, id 11 gives
      // AssertionError(11) instead of a null view model.
      default: throw new AssertionError(id);
    }
  }
}
