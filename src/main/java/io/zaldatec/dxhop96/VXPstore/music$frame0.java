/*
 * Supplies two zero-argument predicates and a card builder for music items held in the parallel
 * global lists g$names, g$artists and g$images. The predicates upper- or lower-case the item field
 * and test whether Text_Box1's Text occurs in it; they are reached through the two ModuleMethod
 * fields, whose selectors 1 and 2 are accepted by match0 and run by apply0. buildCard takes its
 * item as a parameter and finds the item's position in g$names. It then fills a JSON card template
 * into Vertical_Scroll_Arrangement1 through DynamicComponents1 and looks up the created image and
 * label components by id to load the picture and set capped texts. Finally it increments g$count.
 */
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
 * The predicates read the item field at call time through the selector dispatch below, while the
 * static buildCard works only from its own argument.
 */
public class music$frame0 extends ModuleBody {
  /**
   * Read by both predicates each time they run; buildCard does not touch it, because its parameter
   * of the same name shadows this field.
   */
  Object item;
  /**
   * Selector 1 ties this method object to upperCaseMatches in both apply0 and match0; the final 0
   * declares that it takes no arguments.
   */
  final ModuleMethod upperCaseMatcher = new ModuleMethod(this, 1, null, 0);  
  /**
   * Selector 2 routes to lowerCaseMatches; these selector numbers must stay in step with the case
   * labels in apply0 and match0.
   */
  final ModuleMethod lowerCaseMatcher = new ModuleMethod(this, 2, null, 0);
  

  /**
   * This is true only when the Text property of Text_Box1 occurs, exactly as read, in the
   * upper-cased item. The property text itself is not case-converted. The contains result is
   * compared with true through yail equality.
   */
  Object upperCaseMatches() throws Throwable {
    // Before upcase runs, item is checked: a Package instance raises an Unbound Variable runtime
    // error whose message shows the item symbol, and any other value is passed on unchanged.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item), music.UPCASE_SRC, "upcase"), runtime.get$Mnproperty.apply2(music.SYM_Text_Box1, music.SYM_Text)), music.UPPER_CONTAINS_SRC, "contains"), Boolean.TRUE), music.UPPER_EQUAL_SRC, "=");
  }

  /**
   * Mirrors upperCaseMatches but lower-cases the item instead, with the same Package guard. As
   * there, the Text property is not converted, so Text "abc" matches an item "ABCD" here, while
   * upperCaseMatches would need Text "ABC" for that item.
   */
  Object lowerCaseMatches() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item), music.DOWNCASE_SRC, "downcase"), runtime.get$Mnproperty.apply2(music.SYM_Text_Box1, music.SYM_Text)), music.LOWER_CONTAINS_SRC, "contains"), Boolean.TRUE), music.LOWER_EQUAL_SRC, "=");
  }

  // Builds a music card from the JSON template, loads its picture, fills and trims the name and artist labels, then bumps the card counter.
  public static Object buildCard(Object item) throws Throwable
  {
    // The card container is resolved once and becomes the parent that the template build attaches
    // the new card to.
    Object container = runtime.lookupInCurrentFormEnvironment(music.SYM_Vertical_Scroll_Arrangement1);
    // Every read of item repeats this guard, so a Package value raises the Unbound Variable error
    // here at the first read, before any component is created.
    Object idItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // Every lookup in this method uses the item's position in the g$names list, so the g$names,
    // g$artists and g$images lists must be parallel, with one entry per item at the same position.
    // Index in list gives the first match, so a duplicate value in g$names gives two cards the same
    // component ids.
    Object itemIndex = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(idItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.ID_INDEX_SRC, "index in list");
    Object names = runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object nameItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // The name is the g$names entry at the item's own position, so it equals the item whenever the
    // item is in g$names. If the item is absent, index in list gives 0, and selecting item 0 fails
    // here, before the card is built.
    Object name = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(names, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(nameItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.NAME_INDEX_SRC, "index in list")), music.NAME_ITEM_SRC, "select list item");
    Object artists = runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_artists, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object artistItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // The four values fill the template keys id, images, name and artist by position. id takes the
    // item's index, images takes a placeholder picture file, and name and artist take the
    // looked-up texts. Every component id in the template ends in {id}, so an item at index 3
    // yields Image13, Label_name3 and Label_artist3. The GetComponent lookups below rebuild
    // exactly these ids by joining a prefix with the index.
    runtime.callComponentMethod(music.SYM_DynamicComponents1, music.SYM_Schema, LList.list3(container, "{   \"name\": \"VXPstore\",   \"metadata-version\": 1,   \"extension_version\": 5,   \"author\": \"ExampleDev\",   \"platforms\": [     \"Zaldatec\"   ],   \"keys\": [     \"id\",     \"images\",     \"name\",     \"artist\"   ],   \"components\": [     {       \"id\": \"Music{id}\",       \"type\": \"MakeroidCardView\",       \"properties\": {         \"ContentPaddingBottom\": 0,         \"ContentPaddingLeft\": 0,         \"ContentPaddingRight\": 0,         \"ContentPaddingTop\": 0,         \"FullClickable\": true,         \"CornerRadius\": 10,         \"Elevation\": 5,         \"TouchColor\": -16714533,         \"Width\": -2       },       \"components\": [         {           \"id\": \"Horizontal_Arrangement1{id}\",           \"type\": \"HorizontalArrangement\",           \"properties\": {             \"AlignVertical\": 2,             \"Width\": -2           },           \"components\": [             {               \"id\": \"Image_View2{id}\",               \"type\": \"MakeroidCardView\",               \"properties\": {                 \"AlignHorizontal\": 3,                 \"AlignVertical\": 2,                 \"ContentPaddingBottom\": 0,                 \"ContentPaddingLeft\": 0,                 \"ContentPaddingRight\": 0,                 \"ContentPaddingTop\": 0,                 \"CornerRadius\": 10               },               \"components\": [                 {                   \"id\": \"Image1{id}\",                   \"type\": \"Image\",                   \"properties\": {                     \"Height\": 50,                     \"Width\": 50,                     \"Picture\": \"{images}\",                     \"ScalePictureToFit\": true                   }                 }               ]             },             {               \"id\": \"Vertical_Arrangement1{id}\",               \"type\": \"VerticalArrangement\",               \"properties\": {                 \"Width\": -2               },               \"components\": [                 {                   \"id\": \"Label_name{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontSize\": 15,                     \"FontTypefaceImport\": \"Ubuntu-Bold.ttf\",                     \"Text\": \"{name}\"                   }                 },                 {                   \"id\": \"Label_artist{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontSize\": 12,                     \"FontTypefaceImport\": \"Ubuntu-Regular.ttf\",                     \"Text\": \"{artist}\"                   }                 }               ]             },             {               \"id\": \"graphic{id}\",               \"type\": \"MakeroidCardView\",               \"properties\": {                 \"AlignHorizontal\": 3,                 \"AlignVertical\": 2,                 \"BackgroundColor\": -16714533,                 \"CornerRadius\": 20,                 \"Elevation\": 0               },               \"components\": [                 {                   \"id\": \"Label1{id}\",                   \"type\": \"Label\",                   \"properties\": {                     \"FontTypeface\": 7,                     \"Text\": \"graphic_eq\",                     \"TextColor\": -16728155                   }                 }               ]             }           ]         }       ]     }   ] }", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4(itemIndex, "icon-load-no-screenshot.png", name, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(artists, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(artistItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.ARTIST_INDEX_SRC, "index in list")), music.ARTIST_ITEM_SRC, "select list item")), music.CARD_VALUES_SRC, "make a list")), music.SCHEMA_SRC);
    Object imageItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // The id is joined from "Image1" and the item's index to match the template's Image1{id}; a
    // different prefix here would find no component to load the picture into.
    Object imageComponent = runtime.callComponentMethod(music.SYM_DynamicComponents1, music.SYM_GetComponent, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Image1", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(imageItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.IMAGE_INDEX_SRC, "index in list")), music.IMAGE_ID_SRC, "join")), music.IMAGE_LOOKUP_SRC);
    Object images = runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_images, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object pictureItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // This step must follow the build above, since the image component only exists after it. The
    // picture comes from the g$images list at the item's position in g$names.
    runtime.callComponentMethod(music.SYM_ImageLoader1, music.SYM_LoadImage, LList.list2(imageComponent, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(images, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(pictureItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.PICTURE_INDEX_SRC, "index in list")), music.PICTURE_ITEM_SRC, "select list item")), music.LOAD_IMAGE_SRC);
    Object nameList = runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object labelNameItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // The label text is read again from g$names rather than taken from the name passed to the
    // template, and only this copy is capped.
    Object nameText = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(nameList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(labelNameItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.NAME_TEXT_INDEX_SRC, "index in list")), music.NAME_TEXT_ITEM_SRC, "select list item");
    Object nameLabelItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // Label_name joined with the index matches the template's Label_name{id}, so this finds the
    // name label of the card just built.
    Object nameLabel = runtime.callComponentMethod(music.SYM_DynamicComponents1, music.SYM_GetComponent, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Label_name", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(nameLabelItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.NAME_LABEL_INDEX_SRC, "index in list")), music.NAME_LABEL_ID_SRC, "join")), music.NAME_LABEL_LOOKUP_SRC);
    // The segment length is the smaller of the text length and NAME_MAX_LENGTH. Text at least that
    // long keeps exactly NAME_MAX_LENGTH characters from position 1, and shorter text keeps its full
    // length, so the segment never asks for more characters than exist. For a limit of L, a name of
    // L+5 characters keeps L, and one of L-3 keeps all L-3.
    runtime.setAndCoercePropertyAndCheck$Ex(nameLabel, music.SYM_Label, music.SYM_Text, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : nameText, music.ONE, runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : nameText), music.NAME_LENGTH_TEST_SRC, "length"), music.NAME_MAX_LENGTH), music.NAME_CAP_TEST_SRC, ">=") != Boolean.FALSE ? music.NAME_MAX_LENGTH : runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(nameText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : nameText), music.NAME_LENGTH_SRC, "length")), music.NAME_SEGMENT_SRC, "segment"), music.SYM_text);
    Object artistList = runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_artists, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object artistTextItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // As with the name, the artist text is read from g$artists at the item's g$names position,
    // which relies on the two lists staying aligned.
    Object artistText = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(artistList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(artistTextItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.ARTIST_TEXT_INDEX_SRC, "index in list")), music.ARTIST_TEXT_ITEM_SRC, "select list item");
    Object artistLabelItem = item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$item), " is not bound in the current context"}), "Unbound Variable") : item;
    // Label_artist joined with the index matches the template's Label_artist{id}, so this finds
    // the card's artist label.
    Object artistLabel = runtime.callComponentMethod(music.SYM_DynamicComponents1, music.SYM_GetComponent, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Label_artist", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(artistLabelItem, runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_names, runtime.$Stthe$Mnnull$Mnvalue$St)), music.ARTIST_LABEL_INDEX_SRC, "index in list")), music.ARTIST_LABEL_ID_SRC, "join")), music.ARTIST_LABEL_LOOKUP_SRC);
    // The artist gets the same capping with ARTIST_MAX_LENGTH as the limit. The artist text is read
    // again from g$artists at the item's g$names position, not taken from the build step.
    runtime.setAndCoercePropertyAndCheck$Ex(artistLabel, music.SYM_Label, music.SYM_Text, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : artistText, music.ONE, runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : artistText), music.ARTIST_LENGTH_TEST_SRC, "length"), music.ARTIST_MAX_LENGTH), music.ARTIST_CAP_TEST_SRC, ">=") != Boolean.FALSE ? music.ARTIST_MAX_LENGTH : runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(artistText instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(music.SYM_$text), " is not bound in the current context"}), "Unbound Variable") : artistText), music.ARTIST_LENGTH_SRC, "length")), music.ARTIST_SEGMENT_SRC, "segment"), music.SYM_text);
    // This reads the g$count global, using the null value if it is unbound, adds 1 and stores the
    // sum back. The new count is what this method returns.
    return runtime.addGlobalVarToCurrentFormEnvironment(music.SYM_g_count, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(music.SYM_g_count, runtime.$Stthe$Mnnull$Mnvalue$St), music.ONE), music.COUNT_ADD_SRC, "+"));
  }

  /**
   * Runs a zero-argument call on either ModuleMethod field. Selector 1 runs upperCaseMatches and
   * selector 2 runs lowerCaseMatches. Any other selector goes to ModuleBody's default handling.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 1:
        return upperCaseMatches();
      case 2:
        return lowerCaseMatches();
      default:
        return super.apply0(method);
    }
  }

  /**
   * Accepts a zero-argument call for selectors 1 and 2 by storing the method and pc 0 in the call
   * context and returning 0. It must list the same selectors as apply0, or a call it accepts would
   * fall to apply0's default branch.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 1:
        // Both accepted selectors record the same two context fields, since each predicate has a
        // single entry point and needs no arguments stored.
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 2:
        context.proc = proc;
        context.pc = 0;
        return 0;
      // Selectors this class does not define are passed to the superclass, which decides whether
      // the call matches.
      default:
        return super.match0(proc, context);
    }
  }

}
