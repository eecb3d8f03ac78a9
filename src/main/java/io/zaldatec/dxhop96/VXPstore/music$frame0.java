package io.zaldatec.dxhop96.VXPstore;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * This frame holds the item shared by the two case-matching procedures. Each ModuleMethod reaches
 * its body through the selector switch in apply0 and match0.
 */
public class music$frame0 extends ModuleBody {
  /**
   * This is read by both matchers, so it must be set before either runs. A Package value here
   * means unbound.
   */
  Object item;
  /**
   * Selectors 1 and 2 must match the case labels in apply0 and match0. Both procedures take zero
   * arguments and read item from this frame.
   */
  final ModuleMethod upperCaseMatcher = new ModuleMethod(this, 1, null, 0);  
  final ModuleMethod lowerCaseMatcher = new ModuleMethod(this, 2, null, 0);
  

  /**
   * This is true only when the Lit102 property of Lit156 occurs, exactly as read, in the
   * upper-cased item. The property text itself is not case-converted. The contains result is
   * compared with true through yail equality.
   */
  Object upperCaseMatches() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item), music.Lit208, "upcase"), runtime.get$Mnproperty.apply2(music.Lit156, music.Lit102)), music.Lit209, "contains"), Boolean.TRUE), music.Lit210, "=");
  }

  /**
   * This mirrors upperCaseMatches but lower-cases the item. The property text is again used
   * without case conversion.
   */
  Object lowerCaseMatches() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item), music.Lit211, "downcase"), runtime.get$Mnproperty.apply2(music.Lit156, music.Lit102)), music.Lit212, "contains"), Boolean.TRUE), music.Lit213, "=");
  }

  // Builds a music card from the JSON template, loads its picture, fills and trims the name and artist labels, then bumps the card counter.
  public static Object lambda59proc(Object item) throws Throwable
  {
    Object builderComponent = music.Lit4;
    Object buildMethod = music.Lit170;
    Object container = runtime.lookupInCurrentFormEnvironment(music.Lit73);
    ModuleMethod makeList = runtime.make$Mnyail$Mnlist;
    ModuleMethod indexInList = runtime.yail$Mnlist$Mnindex;
    // A Package value marks the item variable as unbound, and it raises an "Unbound Variable"
    // runtime error here instead of flowing into the list calls. The same check repeats at every
    // later use of item.
    Object idItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    // Every lookup in this method uses the item's position in the Lit13 list, so the Lit13, Lit16
    // and Lit14 lists must be parallel, with one entry per item at the same position. Index in
    // list gives the first match, so a duplicate value in Lit13 gives two cards the same component
    // ids.
    Object itemIndex = runtime.callYailPrimitive(indexInList, LList.list2(idItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit215, "index in list");
    ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
    Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
    ModuleMethod nameIndexInList = runtime.yail$Mnlist$Mnindex;
    Object nameItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    Object name = runtime.callYailPrimitive(getItem, LList.list2(names, runtime.callYailPrimitive(nameIndexInList, LList.list2(nameItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit216, "index in list")), music.Lit217, "select list item");
    ModuleMethod getArtist = runtime.yail$Mnlist$Mnget$Mnitem;
    Object artists = runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
    ModuleMethod artistIndexInList = runtime.yail$Mnlist$Mnindex;
    Object artistItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    // The make-a-list values fill the template keys by position, so their order must stay id,
    // images, name, artist. The {id} placeholder becomes the item's list position, and the lookups
    // further down rebuild the same ids from "Image1", "Label_name" and "Label_artist" joined with
    // that position. The picture starts as a fixed placeholder file; the real image is loaded
    // after the build.
    runtime.callComponentMethod(builderComponent, buildMethod, LList.list3(container, "{   \"name\": \"VXPstore\",   \"metadata-version\": 1,   \"extension_version\": 5,   \"author\": \"ExampleDev\",   \"platforms\": [     \"Zaldatec\"   ],   \"keys\": [     \"id\",     \"images\",     \"name\",     \"artist\"   ],   \"components\": [     {       \"id\": \"Music{id}\",       \"type\": \"MakeroidCardView\",       \"properties\": {         \"ContentPaddingBottom\": 0,         \"ContentPaddingLeft\": 0,         \"ContentPaddingRight\": 0,         \"ContentPaddingTop\": 0,         \"FullClickable\": true,         \"CornerRadius\": 10,         \"Elevation\": 5,         \"TouchColor\": -16714533,         \"Width\": -2       },       \"components\": [         {           \"id\": \"Horizontal_Arrangement1{id}\",           \"type\": \"HorizontalArrangement\",           \"properties\": {             \"AlignVertical\": 2,             \"Width\": -2           },           \"components\": [             {               \"id\": \"Image_View2{id}\",               \"type\": \"MakeroidCardView\",               \"properties\": {                 \"AlignHorizontal\": 3,                 \"AlignVertical\": 2,                 \"ContentPaddingBottom\": 0,                 \"ContentPaddingLeft\": 0,                 \"ContentPaddingRight\": 0,                 \"ContentPaddingTop\": 0,                 \"CornerRadius\": 10               },               \"components\": [                 {                   \"id\": \"Image1{id}\",                   \"type\": \"Image\",                   \"properties\": {                     \"Height\": 50,                     \"Width\": 50,                     \"Picture\": \"{images}\",                     \"ScalePictureToFit\": true                   }                 }               ]             },             {               \"id\": \"Vertical_Arrangement1{id}\",               \"type\": \"VerticalArrangement\",               \"properties\": {                 \"Width\": -2               },               \"components\": [                 {                   \"id\": \"Label_name{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontSize\": 15,                     \"FontTypefaceImport\": \"Ubuntu-Bold.ttf\",                     \"Text\": \"{name}\"                   }                 },                 {                   \"id\": \"Label_artist{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontSize\": 12,                     \"FontTypefaceImport\": \"Ubuntu-Regular.ttf\",                     \"Text\": \"{artist}\"                   }                 }               ]             },             {               \"id\": \"graphic{id}\",               \"type\": \"MakeroidCardView\",               \"properties\": {                 \"AlignHorizontal\": 3,                 \"AlignVertical\": 2,                 \"BackgroundColor\": -16714533,                 \"CornerRadius\": 20,                 \"Elevation\": 0               },               \"components\": [                 {                   \"id\": \"Label1{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontTypeface\": 7,                     \"Text\": \"graphic_eq\",                     \"TextColor\": -16728155                   }                 }               ]             }           ]         }       ]     }   ] }", runtime.callYailPrimitive(makeList, LList.list4(itemIndex, "icon-load-no-screenshot.png", name, runtime.callYailPrimitive(getArtist, LList.list2(artists, runtime.callYailPrimitive(artistIndexInList, LList.list2(artistItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit218, "index in list")), music.Lit219, "select list item")), music.Lit220, "make a list")), music.Lit221);
    Object loaderComponent = music.Lit178;
    Object loadMethod = music.Lit179;
    Object imageLookupComponent = music.Lit4;
    Object imageLookupMethod = music.Lit180;
    ModuleMethod join = strings.string$Mnappend;
    ModuleMethod imageIndexInList = runtime.yail$Mnlist$Mnindex;
    Object imageItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    // The joined name must equal the id the template built, "Image1" followed by the same
    // position, for this lookup to find the image just created.
    Object imageComponent = runtime.callComponentMethod(imageLookupComponent, imageLookupMethod, LList.list1(runtime.callYailPrimitive(join, LList.list2("Image1", runtime.callYailPrimitive(imageIndexInList, LList.list2(imageItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit222, "index in list")), music.Lit223, "join")), music.Lit224);
    ModuleMethod getImage = runtime.yail$Mnlist$Mnget$Mnitem;
    Object images = runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St);
    ModuleMethod pictureIndexInList = runtime.yail$Mnlist$Mnindex;
    Object pictureItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    // This step must follow the build above, since the image component only exists after it. The
    // picture comes from the Lit14 list at the item's position in Lit13.
    runtime.callComponentMethod(loaderComponent, loadMethod, LList.list2(imageComponent, runtime.callYailPrimitive(getImage, LList.list2(images, runtime.callYailPrimitive(pictureIndexInList, LList.list2(pictureItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit225, "index in list")), music.Lit226, "select list item")), music.Lit227);
    ModuleMethod getName = runtime.yail$Mnlist$Mnget$Mnitem;
    Object nameList = runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
    ModuleMethod labelNameIndexInList = runtime.yail$Mnlist$Mnindex;
    Object labelNameItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    Object nameText = runtime.callYailPrimitive(getName, LList.list2(nameList, runtime.callYailPrimitive(labelNameIndexInList, LList.list2(labelNameItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit228, "index in list")), music.Lit229, "select list item");
    Object nameLookupComponent = music.Lit4;
    Object nameLookupMethod = music.Lit180;
    ModuleMethod nameJoin = strings.string$Mnappend;
    ModuleMethod nameLabelIndexInList = runtime.yail$Mnlist$Mnindex;
    Object nameLabelItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    Object nameLabel = runtime.callComponentMethod(nameLookupComponent, nameLookupMethod, LList.list1(runtime.callYailPrimitive(nameJoin, LList.list2("Label_name", runtime.callYailPrimitive(nameLabelIndexInList, LList.list2(nameLabelItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit230, "index in list")), music.Lit231, "join")), music.Lit232);
    // The segment length is the smaller of the text length and Lit89. Text at least Lit89 long
    // keeps exactly Lit89 characters from position Lit21, and shorter text keeps its full length,
    // so the segment never asks for more characters than exist. For a limit of L, a name of L+5
    // characters keeps L, and one of L-3 keeps all L-3.
    runtime.setAndCoercePropertyAndCheck$Ex(nameLabel, music.Lit192, music.Lit102, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : nameText, music.Lit21, runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : nameText), music.Lit233, "length"), music.Lit89), music.Lit234, ">=") != Boolean.FALSE ? music.Lit89 : runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : nameText), music.Lit235, "length")), music.Lit236, "segment"), music.Lit51);
    ModuleMethod getArtistText = runtime.yail$Mnlist$Mnget$Mnitem;
    Object artistList = runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
    ModuleMethod artistTextIndexInList = runtime.yail$Mnlist$Mnindex;
    Object artistTextItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    Object artistText = runtime.callYailPrimitive(getArtistText, LList.list2(artistList, runtime.callYailPrimitive(artistTextIndexInList, LList.list2(artistTextItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit237, "index in list")), music.Lit238, "select list item");
    Object artistLookupComponent = music.Lit4;
    Object artistLookupMethod = music.Lit180;
    ModuleMethod artistJoin = strings.string$Mnappend;
    ModuleMethod artistLabelIndexInList = runtime.yail$Mnlist$Mnindex;
    Object artistLabelItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit6), " is not bound in the current context"}), "Unbound Variable") : item;
    Object artistLabel = runtime.callComponentMethod(artistLookupComponent, artistLookupMethod, LList.list1(runtime.callYailPrimitive(artistJoin, LList.list2("Label_artist", runtime.callYailPrimitive(artistLabelIndexInList, LList.list2(artistLabelItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), music.Lit239, "index in list")), music.Lit240, "join")), music.Lit241);
    // The artist gets the same capping with Lit98 as the limit. The artist text is read again from
    // Lit16 at the item's Lit13 position, not taken from the build step.
    runtime.setAndCoercePropertyAndCheck$Ex(artistLabel, music.Lit192, music.Lit102, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : artistText, music.Lit21, runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : artistText), music.Lit242, "length"), music.Lit98), music.Lit243, ">=") != Boolean.FALSE ? music.Lit98 : runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.Lit193), " is not bound in the current context"}), "Unbound Variable") : artistText), music.Lit244, "length")), music.Lit245, "segment"), music.Lit51);
    // This reads the Lit11 global, using the null value if it is unbound, adds Lit21 and stores
    // the sum back. The new count is what this method returns.
    Object counter = runtime.addGlobalVarToCurrentFormEnvironment(music.Lit11, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(music.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), music.Lit21), music.Lit246, "+"));
    item = counter;
    return counter;
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // This dispatches on the selector fixed when each ModuleMethod was created. Any other selector
    // falls back to ModuleBody.
    switch (method.selector) {
      case 1:
        return upperCaseMatches();
      case 2:
        return lowerCaseMatches();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 1:
        // Storing the procedure, setting pc to 0 and returning 0 accept the zero-argument call, so
        // the call context can then run apply0 with this procedure.
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 2:
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

}
