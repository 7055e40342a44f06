/*
 * Pairs a ProfitSummer summary with a history list of ProfitListItemBean entries. ProfitSummer
 * holds four String amounts: income, available_amount, lock_amount and balance. Neither class
 * computes anything from these values.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class ProfitListEntity {

    public ProfitSummer summary;
    public List<ProfitListItemBean> history;

    public ProfitSummer getSummary() {
        return summary;
    }

    public void setSummary(ProfitSummer summary) {
        this.summary = summary;
    }

    public List<ProfitListItemBean> getHistory() {
        return history;
    }

    public void setHistory(List<ProfitListItemBean> history) {
        this.history = history;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing ProfitListEntity.
     * Its amounts stay Strings and are never parsed or summed here.
     */
    public class ProfitSummer {
        public String income;

        /**
         * This class neither computes nor enforces any relation among available_amount,
         * lock_amount and balance. Each is stored exactly as set.
         */
        public String available_amount;
        public String lock_amount;
        public String balance;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public void setAvailable_amount(String available_amount) {
            this.available_amount = available_amount;
        }

        public String getLock_amount() {
            return lock_amount;
        }

        public void setLock_amount(String lock_amount) {
            this.lock_amount = lock_amount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

}
