/*
 * Declares no members, so every call runs SdkController's own code.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class huaweiSdkCtl extends SdkController
{
}
