/*
 * Gives SimpleBoundaryDecider a local name without adding or overriding any behaviour.
 */
package com.jalvilia.chat.adapter;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

public  class ScrollBoundaryDeciderAdapter extends SimpleBoundaryDecider implements ScrollBoundaryDecider {

}
