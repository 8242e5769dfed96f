/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the product registry and an order made from a registered product.
 */
package com.netease.ntunisdk.base;

import java.util.HashMap;
import java.util.Map;

public class OrderInfo {
	private static class Product {
		String name;
		float price;
		int ratio;
		Map<String, String> pids;
	}

	private static final Map<String, Product> products = new HashMap<String, Product>();

	private final Product product;
	private String orderId;
	private String orderDesc;
	private String orderEtc;
	private int orderStatus = 0;
	private String orderErrReason;
	private int count = 1;

	public static void regProduct(String pid, String name, float price, int ratio) {
		regProduct(pid, name, price, ratio, new HashMap<String, String>());
	}

	/**
	 * pids maps each pay channel that sells the product to that channel's product id.
	 */
	public static void regProduct(String pid, String name, float price, int ratio, Map<String, String> pids) {
		Product product = new Product();
		product.name = name;
		product.price = price;
		product.ratio = ratio;
		product.pids = pids;
		products.put(pid, product);
	}

	/**
	 * The first pay channel that the product was registered under, or null.
	 */
	static String getPayChannel(String pid) {
		Product product = products.get(pid);
		if (product == null || product.pids.isEmpty()) {
			return null;
		}
		return product.pids.keySet().iterator().next();
	}

	public OrderInfo(String pid) {
		product = products.get(pid);
		if (product == null) {
			throw new IllegalArgumentException("product not registered: " + pid);
		}
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public void setOrderEtc(String orderEtc) {
		this.orderEtc = orderEtc;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderErrReason(String orderErrReason) {
		this.orderErrReason = orderErrReason;
	}

	public int getCount() {
		return count;
	}

	public String getProductName() {
		return product.name;
	}

	public float getProductPrice() {
		return product.price;
	}

	public float getProductCurrentPrice() {
		return product.price;
	}

	public int getProductExchangeRatio() {
		return product.ratio;
	}
}
