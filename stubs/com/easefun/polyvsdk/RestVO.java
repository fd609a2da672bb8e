// Stand-in for the Polyv video SDK (com.easefun.polyvsdk), which is not served.
// A video rendition entry; the app only declares a list of them.
package com.easefun.polyvsdk;

public class RestVO {
}
