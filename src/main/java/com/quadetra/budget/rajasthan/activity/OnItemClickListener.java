/*
 * Callback that reports a click on an item by its integer position.
 */
package com.quadetra.budget.rajasthan.activity;

public interface OnItemClickListener {
    void onClick(int position);
}
