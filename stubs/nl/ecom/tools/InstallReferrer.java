// Stand-in for the Play Store install referrer service, which is not rebuilt: it tracks nothing.
package nl.ecom.tools;

import android.content.Context;

public class InstallReferrer {
    public void checkReferrer(Context context) { }
}
