// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which is not served.
// Makes a new Holder for each page of the banner.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
