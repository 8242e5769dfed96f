/*
 * Stand-in for Baidu's game SDK (sign-in, billing, ads and analytics), which is not rebuilt: the
 * callback that the SDK answers on.
 */
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
