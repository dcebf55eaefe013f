package com.dravador.namola;

/**
 * Ids of data-binding variables; _all (0) stands for every property. setVariable implementations
 * compare against these, so each value must stay unique.
 */
public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int contact = 2;
    public static final int data = 3;
    public static final int firstName = 4;
    public static final int isDstvMember = 5;
    public static final int isLoading = 6;
    public static final int isNewCustomer = 7;
    public static final int items = 8;
    public static final int place = 9;
    public static final int plan = 10;
    public static final int position = 11;
    public static final int screen = 12;
    public static final int title = 13;
    public static final int titleResourceId = 14;
    public static final int user = 15;
    public static final int viewModel = 16;
}
