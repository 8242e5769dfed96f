/*
 * Maps the game's platform code 0, 1 or 2 to one of three platform names known to ShareMgr and
 * sends shares there; any other code yields false or shares nothing. share fills ShareArgs with
 * title, text, an optional image plus thumbnail, and a to_blog value chosen by the scene code.
 */
package com.netease.em;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;

import java.io.File;

public class ShareController {

	public static boolean hasPlatform(int pf)
	{
		if(pf == 0)
		{
			return ShareMgr.getInst().hasPlatform("Yixin").booleanValue();
		}
		else if(pf == 1)
		{
			return ShareMgr.getInst().hasPlatform("Weixin").booleanValue();
		}
		else if(pf == 2)
		{
			return ShareMgr.getInst().hasPlatform("Weibo").booleanValue();
		}
		return false;
	}
	
	public static void share(int pf,int scene, String title,String desc,String image)
	{
		ShareArgs sa = new ShareArgs();
		sa.setValue("title", title);
		sa.setValue("text", desc);
		if(!image.equals(""))
		{
	        File file = new File(image);

		    Bitmap bmp = BitmapFactory.decodeFile(image);
		    // A path that doesn't exist or won't decode is only logged, and the share goes ahead
		    // without an image.
		    if(!file.exists() || bmp == null)
		    {
				Log.d("ShareController","share: the image path "+image+" is not exists or not an image");
		    }else{
					Log.v("ShareController","share: the image path is "+image);
				sa.setValue("img_data", bmp);
				// The thumbnail keeps the aspect ratio at 100 px wide. Example: 600x400 gives
				// 100x66, because 400*100/600 is truncated.
				Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100,bmp.getHeight() * 100/bmp.getWidth(), true);
				sa.setValue("thumb_data", thumb);
			}
		}
		
		// Scene 0 sends an empty to_blog and 1 sends "1". Scene 2 returns without sharing. Any
		// other scene shares with to_blog unset.
		if(scene==0)
		{	
			sa.setValue("to_blog", "");
		}
		else if(scene==1)
		{
			sa.setValue("to_blog", "1");
		}
		else if (scene == 2){
			Log.d("ShareController","share: not support favorite");
			return;
		}

		if(pf == 0)
		{
			ShareMgr.getInst().share(sa, "Yixin");
		}
		else if(pf == 1)
		{
			ShareMgr.getInst().share(sa, "Weixin");
		}
		else if(pf == 2)
		{
			ShareMgr.getInst().share(sa, "Weibo");
		}
	}
	
}
