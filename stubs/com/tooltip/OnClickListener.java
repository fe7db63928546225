/*
 * Stand-in for the tooltip library's com.tooltip.OnClickListener (the served
 * com.github.vihtarb:tooltip:0.1.9 needs android.support classes that no registry serves and does
 * not run): told when the tooltip is tapped.
 */
package com.tooltip;

public interface OnClickListener {

    void onClick(Tooltip tooltip);
}
