/*
 * Builder contract: each merge method folds one part into the message being built and returns a
 * MessageBuilder so calls can be chained; build produces the result.
 */
package unnamed;

public interface MessageBuilder
extends MessageBuilderBase<BuiltMessage> {
    public MessageBuilder mergeConsent(ConsentMessage consent);

    public MessageBuilder mergeAd_storage_consent_status(com.google.android.gms.internal.ads.u9 status);

    public MessageBuilder mergeBase(com.google.android.gms.internal.ads.z9 base);

    public BuiltMessage build();

    public MessageBuilder mergeSettings(SettingsMessage settings);
}
