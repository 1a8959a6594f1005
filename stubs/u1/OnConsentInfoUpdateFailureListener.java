package u1;

/** Stand-in for the consent SDK's failure listener. */
public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(String error);
}
