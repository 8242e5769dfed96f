/*
 * Controller variant that reports the CC function as off and does nothing when asked to check the
 * logining state.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class baiduSdkCtl extends SdkController
{
	@Override
	public boolean isOpenCCFunc()
	{
		return false;
	}
	
	@Override
	public void checkLoginingState()
	{
	}
}
