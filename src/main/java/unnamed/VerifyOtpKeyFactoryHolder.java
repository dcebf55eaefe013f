package unnamed;

import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one factory instance that VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory.create() hands out.
 */
public final class VerifyOtpKeyFactoryHolder {
  public static final VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory();
}
