package com.calbevik.common.model.vip;

/**
 * One VIP product of the VIP page; isCheck is local selection state, not sent by the server.
 */
public class VipData {
    private long id;
    private String productName;
    /**
     * Prices are doubles; take differences with ArithmeticUtils.sub, e.g. 29.9 minus 10.0 gives
     * 19.9, not 19.899999999999999.
     */
    private double productPrice;
    private double productVrPrice;
    private double discount;
    /**
     * Gson would also fill it if the JSON carried an isCheck key.
     */
    private boolean isCheck;

    public long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getProductVrPrice() {
        return productVrPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
