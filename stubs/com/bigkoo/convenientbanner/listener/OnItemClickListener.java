// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which is not served.
// Told the position of the banner page that was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
