// Stand-in for the banner library's page-view creator (com.to.aboomy.banner, not served).
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page from its item.
 */
public interface HolderCreator {
    View createView(Context context, int position, Object banner);
}
