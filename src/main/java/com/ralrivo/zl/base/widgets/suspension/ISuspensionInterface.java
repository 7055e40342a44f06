package com.ralrivo.zl.base.widgets.suspension;

/**
 * A list item grouped under a floating header: items with equal tags form one group.
 */
public interface ISuspensionInterface {
    /** Whether the item takes part in the headers. */
    boolean isShowSuspension();

    /** Header text of the item's group. */
    String getSuspensionTag();
}
