/*
 * Adds a Material BottomAppBar, with an optional FloatingActionButton, to an App Inventor screen
 * by rebuilding the screen's content tree. The constructor finds the activity's content view
 * (root) and its first child (main). CreateBottomAppBar moves main into a new ConstraintLayout
 * together with a CoordinatorLayout that holds the bar and FAB. The designer properties only store
 * values in fields, which CreateBottomAppBar or the item methods read later, so they must be set
 * beforehand. Menu items, the navigation icon and the FAB report clicks through the
 * OnBABItemSelected and OnBABFabClicked events, and a second creation attempt reports OnError.
 */
package io.soltezo.materialui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.HashMap;

@DesignerComponent(version = 1,
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "",
        description = "Place widgets and work with them and panels")
@SimpleObject(external = true)
@UsesLibraries(libraries = "design.jar")
public class MaterialUI extends AndroidNonvisibleComponent implements Component
{
    /**
     * Settings read once by CreateBottomAppBar; changing them afterwards does not alter a bar that
     * already exists.
     */
    private boolean hasFab = true;
    private int fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
    private ConstraintLayout newMain;
    /**
     * Increases by one for each added item and is passed as the menu order, so items keep the
     * order in which they were added.
     */
    private int itemOrder = 0;
    /**
     * Non-null once the bar has been created; CreateBottomAppBar uses it as its guard against
     * building a second bar.
     */
    private CoordinatorLayout bottomLayout;
    private BottomAppBar bottomAppBar;
    private FloatingActionButton fab;
    private int fabColor = Color.parseColor("#F50870");
    private boolean forceIcons = false;
    private int overflowColor = Color.parseColor("#F50870");
    private Toolbar toolbar;
    private float fabElevation = 3;
    private float bottomAppBar_elevation = 3;
    private int bottomAppBar_id;
    /**
     * Set once the overflow icon has been tinted, so TintOverflow tints it at most once.
     */
    private boolean OverflowTinted = false;
    private boolean hasOverflow = false;
    private int bottomAppBar_color = Color.parseColor("#3F51B5");
    private int bottomAppBar_icons_color = Color.parseColor("#FFFFFF");
    private int fabRippleColor = Color.parseColor("#FFFFFF");
    private float fabCradleMargin = 10;
    private float fabCradleCornerRadius = 10;
    /**
     * An empty or space-only path keeps the default add icon that the constructor loads.
     */
    private String fabAssetPath = "";
    private Drawable overflowIcon;

    private Context context;
    private ViewGroup root, main;
    private Utils utils;
    private Drawable fabIcon;
    private HashMap<String, Integer> dynamicWidgetsHash;

    private ComponentContainer container;

    private MenuItem.OnMenuItemClickListener itemListener;

    private String BottomAppBar_errorMessage_Added = "The component BottomAppBar is added to your screen";


    public MaterialUI(ComponentContainer container)
    {
        super(container.$form());
        this.context = container.$context();
        this.fabIcon = ContextCompat.getDrawable(context.getApplicationContext(), android.R.drawable.ic_menu_add);
        // The context must be an Activity. main is the first child of the content view, which is
        // the tree CreateBottomAppBar moves.
        this.root = ((Activity) context).findViewById(android.R.id.content);
        this.main = (ViewGroup) root.getChildAt(0);
        this.utils = new Utils(container);
        this.dynamicWidgetsHash = new HashMap<>();
        this.container = container;
        // One listener is shared by every menu item and forwards the clicked item's title to
        // OnBABItemSelected.
        this.itemListener = new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                OnBABItemSelected(item.getTitle().toString());
                return true;
            }
        };

    }



    @SimpleFunction(description = "Creates BottomAppBar in the screen")
    public void CreateBottomAppBar()
    {
        // On a second call the bar is not built again and OnError fires instead.
        if(bottomLayout == null)
        {
            RemoveActionBar(context);
            newMain = new ConstraintLayout(context);
            newMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // main is taken out of root before being added to newMain, because a view with a
            // parent cannot be added elsewhere.
            root.removeView(main);
            newMain.addView(main);
            // Generated ids let the ConstraintSet below refer to newMain, main and bottomLayout.
            newMain.setId(View.generateViewId());
            main.setId(View.generateViewId());
            root.addView(newMain);
            bottomLayout = new CoordinatorLayout(context);
            // Size 0 in a ConstraintLayout means "match constraints". Once bottomLayout is tied to
            // all four sides below, it fills newMain over main, and gravity BOTTOM keeps the bar
            // at the foot of that area.
            bottomLayout.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            bottomLayout.setId(View.generateViewId());
            bottomAppBar = new BottomAppBar(context);
            CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
            clp.gravity = Gravity.BOTTOM;
            clp.anchorGravity = Gravity.CENTER;
            bottomAppBar.setLayoutParams(clp);
            bottomAppBar.setBackgroundTint(ColorStateList.valueOf(bottomAppBar_color));
            bottomAppBar.setElevation(bottomAppBar_elevation);
            bottomAppBar.setId(View.generateViewId());
            bottomLayout.addView(bottomAppBar);
            if(hasFab)
            {
                fab = new FloatingActionButton(context);
                fab.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
                fab.setBackgroundTintList(ColorStateList.valueOf(fabColor));
                fab.setElevation(fabElevation);
                fab.setRippleColor(fabRippleColor);

                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        OnBABFabClicked();
                    }
                });
                // With a non-blank FabIcon path, this may load the icon later through a callback.
                // Until then, fabIcon can be empty when it is set just below.
                updateFabDrawable(fabAssetPath);

                fab.setImageDrawable(fabIcon);
                CoordinatorLayout.LayoutParams clpp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
                // Anchoring the FAB to the bar's id lets the CoordinatorLayout position it against
                // the bar. The alignment mode and cradle values then shape the bar's cutout, and
                // they are applied only when a FAB exists.
                clpp.setAnchorId(bottomAppBar.getId());

                bottomAppBar.setFabAlignmentMode(fabAlignmentMode);
                bottomAppBar.setFabCradleMargin(fabCradleMargin);
                bottomAppBar.setFabCradleRoundedCornerRadius(fabCradleCornerRadius);


                bottomLayout.addView(fab);
            }

            // bottomLayout is added before set.clone, so the cloned set already contains it and
            // can be given constraints.
            newMain.addView(bottomLayout);
            ConstraintSet set = new ConstraintSet();
            set.clone(newMain);
            // main is tied to all four sides of newMain, so it still fills the screen beneath the
            // overlaid bar.
            set.connect(main.getId(), ConstraintSet.LEFT, newMain.getId(), ConstraintSet.LEFT, 0);
            set.connect(main.getId(), ConstraintSet.TOP, newMain.getId(), ConstraintSet.TOP, 0);
            set.connect(main.getId(), ConstraintSet.RIGHT, newMain.getId(), ConstraintSet.RIGHT, 0);
            set.connect(main.getId(), ConstraintSet.BOTTOM, newMain.getId(), ConstraintSet.BOTTOM, 0);

            set.connect(bottomLayout.getId(), ConstraintSet.BOTTOM, newMain.getId(), ConstraintSet.BOTTOM, 0);
            set.connect(bottomLayout.getId(), ConstraintSet.LEFT, newMain.getId(), ConstraintSet.LEFT, 0);
            set.connect(bottomLayout.getId(), ConstraintSet.RIGHT, newMain.getId(), ConstraintSet.RIGHT, 0);
            set.connect(bottomLayout.getId(), ConstraintSet.TOP, newMain.getId(), ConstraintSet.TOP, 0);

            set.applyTo(newMain);
        }else
        {
            OnError(BottomAppBar_errorMessage_Added);
        }
    }

    @SimpleFunction(description = "Adds icon item to the BottomAppBar")
    public void AddIconItemToBAB(String titleValue, String imagePathValue)
    {
        // Needs CreateBottomAppBar first, because bottomAppBar is used directly. forceIcons is
        // read when each item is added, not later. While the storage permission is asked there is
        // no picture yet, and the item is added once it is granted.
        Drawable picture = utils.getDrawable(imagePathValue, icon -> AddIconItemToBAB(titleValue, imagePathValue));
        if (picture == null) return;
        Drawable tempIcon = processDrawable(picture);
        DrawableCompat.setTint(tempIcon, bottomAppBar_icons_color);
        // The tint goes onto the processed bitmap copy, not onto the loaded picture. Because each
        // item is a separate menu entry, calling this twice with the same title adds two items.
        bottomAppBar.getMenu().add(Menu.NONE, View.generateViewId(), itemOrder++, titleValue).setIcon(tempIcon).setOnMenuItemClickListener(itemListener).setShowAsAction(forceIcons ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    //Add options to the BottomAppBar
    @SimpleFunction(description = "Adds text item to the BottomAppBar")
    public void AddMenuItemToBAB(String titleValue)
    {
        // SHOW_AS_ACTION_NEVER puts text items in the overflow menu. TintOverflow then colours the
        // overflow icon the first time it is available. Like the other item methods, this needs
        // CreateBottomAppBar first.
        bottomAppBar.getMenu().add(Menu.NONE, View.generateViewId(), itemOrder++, titleValue).setOnMenuItemClickListener(itemListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        TintOverflow();
    }

    //Set left button
    @SimpleFunction(description = "Sets the left icon in the BottomAppBar")
    public void AddNavigationIconToBAB(String titleValue, String imagePathValue)
    {
        // The title is kept in the bar's tag, so the navigation click reports it through
        // OnBABItemSelected, the same event that menu items use. A later call replaces both the
        // tag and the icon.
        bottomAppBar.setTag(titleValue);
        // While the storage permission is asked there is no picture yet, and this runs again once
        // it is granted.
        Drawable picture = utils.getDrawable(imagePathValue, icon -> AddNavigationIconToBAB(titleValue, imagePathValue));
        if (picture == null) return;
        Drawable tempIcon = processDrawable(picture);
        DrawableCompat.setTint(tempIcon, bottomAppBar_icons_color);
        bottomAppBar.setNavigationIcon(tempIcon);
        bottomAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBABItemSelected(bottomAppBar.getTag().toString());
            }
        });
    }

    /**
     * These two getters return exactly the strings that FabAlignmentMode accepts.
     */
    @SimpleProperty(description = "Property, align your FAB to the BottomAppBar's center")
    public String FabAlignmentCenter()
    {
        return "CENTER";
    }

    @SimpleProperty(description = "Property, align your FAB to the BottomAppBar's end")
    public String FabAlignmentEnd()
    {
        return "END";
    }



    //Event when item from the BottomAppBar gets clicked
    @SimpleEvent(description = "Called when any BottomAppBar's item gets clicked")
    public void OnBABItemSelected(String itemTitle)
    {
        // The event names passed to dispatchEvent match the method names, which is how the runtime
        // finds the app's handlers.
        EventDispatcher.dispatchEvent(this, "OnBABItemSelected", itemTitle);
    }

    //Event when fab gets clicked
    @SimpleEvent(description = "Called when the BottomAppBar's fab gets clicked by the user")
    public void OnBABFabClicked()
    {
        EventDispatcher.dispatchEvent(this, "OnBABFabClicked");
    }

    @SimpleEvent(description = "Handle appbar errors, use this event just in development")
    public void OnError(String error)
    {
        EventDispatcher.dispatchEvent(this, "OnError", error);
    }


    @DesignerProperty(defaultValue = "CENTER", editorArgs = {
            ("CENTER"),
            ("END")}, editorType = "choices")
    @SimpleProperty(description = "Specifies the fab position. ")
    public void FabAlignmentMode(String modeValue)
    {
        // Any string other than "CENTER" or "END" leaves the current mode unchanged.
        switch (modeValue)
        {
            case "CENTER":
                fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                break;
            case "END":
                fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_END;
                break;
        }
    }

    @DesignerProperty(defaultValue = "10.0", editorType = "float")
    @SimpleProperty(description = "Distance between the fab and the BottomAppBar Cradle ")
    public void FabCradleMargin(float margin)
    {
        fabCradleMargin = margin;
    }

    @DesignerProperty(defaultValue = "10.0", editorType = "float")
    @SimpleProperty(description = "Radius of the BottomAppBar Cradle")
    public void FabCradleCornerRadius(float radius)
    {
        fabCradleCornerRadius = radius;
    }

    @DesignerProperty(defaultValue = "3.0", editorType = "float")
    @SimpleProperty(description = "Determines the fab elevation")
    public void FabElevation(float elevation)
    {
        fabElevation = elevation;
    }

    @DesignerProperty(defaultValue = "3.0", editorType = "float")
    @SimpleProperty(description = "Determines the BottomAppBar's elevation")
    public void BottomAppBarElevation(float elevation)
    {
        bottomAppBar_elevation = elevation;
    }

    @DesignerProperty(defaultValue = "&HFF3F51B5", editorType = "color")
    @SimpleProperty(description = "Value for setting the BottomAppBar's background")
    public void BottomAppBarColor(int argb)
    {
        bottomAppBar_color = argb;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty(description = "Value for setting the BottomAppBar's icons color")
    public void BottomAppBarIconColor(int argb)
    {
        bottomAppBar_icons_color = argb;
    }

    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty(description = "Determine if the BottomAppBar should have a FloatingActionButton")
    public void FabEnabled(boolean value)
    {
        hasFab = value;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "Determine if the BottomAppBar should have the possible count of items as icons")
    public void ForceBottomAppBarIcons(boolean value)
    {
        forceIcons = value;
    }

    @DesignerProperty(editorType = "asset")
    @SimpleProperty(description = "Determine fab's icon from assets")
    public void FabIcon(String assetPath)
    {
        fabAssetPath = assetPath;
    }

    @DesignerProperty(defaultValue = "&HFFF50870", editorType = "color")
    @SimpleProperty(description = "Value for setting the FloatingActionButton's background Color")
    public void FabColor(int argb)
    {
        fabColor = argb;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
    @SimpleProperty(description = "Specifies the FloatingActionButton's ripple color. ")
    public void FabRippleColor(int argb)
    {
        fabRippleColor = argb;
    }

    @DesignerProperty(defaultValue = "&HFFF50870", editorType = "color")
    @SimpleProperty(description = "Specifies the FloatingActionButton's overflow icon color. ")
    public void OverflowIconColorBAB(int argb)
    {
        overflowColor = argb;
    }

    public void updateFabDrawable(String assetPath)
    {
        // Only spaces are stripped in the blank check. When the path is not blank, fabIcon takes
        // what utils.getDrawable returns for fabAssetPath. The callback later puts the delivered
        // icon on fab and stores it in fabIcon, so fab must already exist, as it does when
        // CreateBottomAppBar calls this.
        if(!assetPath.replaceAll(" ", "").equals("")) fabIcon = utils.getDrawable(fabAssetPath, icon -> fab.setImageDrawable(fabIcon = icon));
    }

    public void RemoveActionBar(Context context)
    {
        // First the platform action bar is hidden. If that throws, for instance because
        // getActionBar gives null, the AppCompat support action bar is hidden instead.
        try
        {
            ((Activity) context). getActionBar().hide();
        }catch (Exception ex)
        {
            ((AppCompatActivity) context).getSupportActionBar().hide();
        }
    }

    //Process Drawable
    public BitmapDrawable processDrawable(Drawable drawable)
    {
        // Before layout the bar's height is 0, so the theme's action bar size minus 5 px is used.
        // The result is a square of side size with the icon drawn in its central half: if the size
        // resolves to 168 px, size is 163, the bounds are 0 to 81 and the offset is 40, so the
        // icon covers 40 to 121.
        int size = bottomAppBar.getHeight() > 0 ? bottomAppBar.getHeight() : getActionBarSize() - 5;

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size / 2, size / 2);
        canvas.translate(size / 4, size / 4);

        drawable.draw(canvas);
        BitmapDrawable tempBD = new BitmapDrawable(context.getResources(), bitmap);

        // Centred gravity keeps the bitmap in the middle of the space the menu gives it.
        tempBD.setGravity(Gravity.CENTER);

        return tempBD;
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts it to pixels for the current
     * display. It returns 0 when the theme does not define the attribute.
     */
    private int getActionBarSize()
    {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public void TintOverflow()
    {
        // The overflow icon may not exist yet. In that case nothing is tinted, the flag stays
        // false, and the next text item tries again.
        if(bottomAppBar != null && bottomAppBar.getOverflowIcon() != null && !OverflowTinted)
        {
            DrawableCompat.setTint(bottomAppBar.getOverflowIcon(), overflowColor);
            OverflowTinted = true;
        }
    }
}
