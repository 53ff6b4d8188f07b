/*
 * Callback contract through which an API result is delivered as one string.
 */
package com.quadetra.budget.rajasthan.utility;

public interface BudgetInterface {
    void ApiResponse(String ApiResponse);
}
