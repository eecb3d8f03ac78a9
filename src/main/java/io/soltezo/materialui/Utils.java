package io.soltezo.materialui;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.core.util.Consumer;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.PermissionResultHandler;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Utils {
	private ComponentContainer container;
	private Context context;
	private boolean isCompanion;
	private String ASSETPATH;
	private String SDPATH;
	public String burguerIcon = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAAzElEQVRoQ+2XsQqAMAxEzaaj//+RjnarxUlQSCA9TNNzbTzMe6G2sgz+yODfv7CBvw3SAA04CXCEnADdr+czUGtd3ViAASJSnvEvA62BsxVEbaK0BjY2AJwQLXoCAxqCaOv5ttFohLXvoQGNEHo9nwH+ibEzM8GPLMMIRT2J3sOpHqexI9w/Pd822p8RNpEGsHz19K878RH8TrzzTqyLhVWYjhJjjxCMHSiY2ygIrDmWBsyoQIU0AAJrjqUBMypQIQ2AwJpjacCMClR4AaXJRDGLpvlCAAAAAElFTkSuQmCC";
	private ArrayList<Integer> genIds;
	
	public Utils(ComponentContainer container){
		this.container = container;
		// The companion is detected by the form being a ReplForm.
		this.isCompanion = container.$form() instanceof ReplForm;
		this.context = container.$context();
		this.ASSETPATH = "file:///android_asset/";
		this.SDPATH = "file:///" + Environment.getExternalStorageDirectory() + "/Makeroid/assets/";
		this.genIds = new ArrayList<Integer>();
	}
	
	public Drawable getDrawable(final String path, final Consumer<Drawable> onGranted){
		Drawable drw;
		// When external storage permission is denied, this returns null at once; the picture goes
		// to onGranted once the permission is granted.
		if (MediaUtil.isExternalFile(path) && container.$form().isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			container.$form().askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
					new PermissionResultHandler() {
						@Override
						public void HandlePermissionResponse(String permission, boolean granted) {
							if (granted) {
								onGranted.accept(getDrawable(path, onGranted));
							} else {
								container.$form().dispatchPermissionDeniedEvent(null, "Picture",permission);
							}
						}
					});
			drw = null;
		}else {
			// A null path is passed on as an empty string.
			String picturePath = path == null ? "" : path;
			try{
				drw = MediaUtil.getBitmapDrawable(container.$form(), picturePath);
			} catch(IOException ex){
				drw = null;
			}
		}
		return drw;
	}	
	
	
	public Typeface getTypeface(final String path, final Consumer<Typeface> onGranted) {
		Typeface tface = null;
		// Same permission rule as getDrawable: a null return here means the permission is pending
		// or refused, and the font goes to onGranted once it is granted.
		if (MediaUtil.isExternalFile(path) && container.$form().isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			container.$form().askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
					new PermissionResultHandler() {
						@Override
						public void HandlePermissionResponse(String permission, boolean granted) {
							if (granted) {
								onGranted.accept(getTypeface(path, onGranted));
							} else {
								container.$form().dispatchPermissionDeniedEvent(null, "Permission Required", permission);
							}
						}
					});
			return null;
		}
		String cpath = (path == null) ? "" : path;
		// Lookup order is app assets, then the external file or assets folder, then Typeface.DEFAULT.
		try{
			tface = Typeface.createFromAsset(this.context.getAssets(), cpath);
		} catch (Exception e) {
			tface = null;
		}
		// Fall back to the font file at its external path, or else in the external assets folder
		if (tface == null) {
			try {
				String assetFile = MediaUtil.isExternalFile(cpath) ? cpath : Environment.getExternalStorageDirectory() + "/Makeroid/assets/" + cpath;
				File font = new File(assetFile);
				tface = Typeface.createFromFile(font);
			} catch (Exception e) {
				tface = Typeface.DEFAULT;
			}
		}
	return tface;
	}
	
	public int getUniqueRandomInt(int min, int max){
		int tempid;
			// The range is inclusive of both ends: min 1 and max 10 give nextInt(10), so 0..9,
			// shifted to 1..10. max must be at least min, or nextInt throws
			// IllegalArgumentException.
			tempid = min + new Random().nextInt(max - min + 1);
		// Once every value of the range is in genIds there is none left to draw.
		int unused = max - min + 1;
		for (int id : genIds) if (id >= min && id <= max) unused--;
		if (unused == 0) throw new IllegalStateException("Every value from " + min + " to " + max + " is already drawn");
		// Draws again until the value is not already in genIds, and keeps it there.
		while(genIds.contains(tempid)){
			tempid = min + new Random().nextInt(max - min + 1);
		}
		genIds.add(tempid);
		return tempid;
	}
}
