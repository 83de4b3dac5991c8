/*
 * Static access to a flag provider built once in the shared INSTANCE. Each static method goes
 * through zza(), which casts the wrapped provider's value to os5 and calls one method on it. Any
 * other instance built with the public constructor creates its own provider chain.
 */
package unnamed;

public final class FeatureFlags2 implements i15 {

  public FeatureFlags2() {}

  public static final FeatureFlags2 INSTANCE = new FeatureFlags2();

  public final i15 flags;

  {
    // ps5 is passed through h25.b, and the result through h25.a. The final value is what zza()
    // reads and casts to os5.
    i15 provider = h25.b(new ps5());
    flags = h25.a(provider);
  }

  /**
   * Calls zza on the os5 value and then returns true regardless of its result.
   */
  public static boolean refreshAll() {
    INSTANCE.zza().zza();
    return true;
  }

  public static boolean isEnabledFlag() {
    return INSTANCE.zza().zzb();
  }

  public static boolean isActiveFlag() {
    return INSTANCE.zza().a();
  }

  @Override
  public final os5 zza() {
    return (os5) flags.zza();
  }
}
