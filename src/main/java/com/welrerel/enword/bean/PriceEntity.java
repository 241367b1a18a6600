/*
 * The list PayManager.queryPriceList answers. Each Price's afpId is what payOrder orders.
 */
package com.welrerel.enword.bean;

import java.util.List;

/**
 * The VIP price list.
 */
public class PriceEntity {
    public List<Price> data;

    public static class Price {
        public String afpId;
        public double afpPrice;
        public double afpOriginalPrice;
    }
}
