package u1;

/** Stand-in for the consent SDK's success listener. */
public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
