/*
 * Runs a singleton screen for editing a tile room. do__19 loads a grid into fd.do__7 and an entity
 * list, then marks each cell of fd.if__6 as free (80) or blocked (88) by comparing its tile value
 * with blockedFrom; each entity then stamps its footprint through for__9. A cursor held in
 * tileX/tileY moves by keys or by pointer in for__3, and if__3 draws it with the cells that are
 * valid for the current selection. The menu codes built here come back through do__9 and if__4:
 * one path moves an entity (do__8), the other rewrites grid tiles against a snapshot in
 * savedTiles. The tile map image must already be in tileMapData and blockedFrom must be set, by
 * do__33 or loadTileMap after do__31, before do__19 runs.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

/**
 * for__2, for__3, do__3 and do__4 each also call the ej version, so key, tick, paint and show
 * handling in the base class still runs.
 */
public final class gB extends ej implements gh {

   /**
    * Static edit-mode flag: for__3 moves the cursor and if__3 draws it only while it is true;
    * resetSelection and do__9 case 7 set it, clearSelection and if__4 case 1 clear it.
    */
   public static boolean do__10;
   /**
    * When true together with targetIndex, if__3 draws target.do__2 at the cursor; buildUnitList
    * and clearSelection clear it, and new__2 only refills try__2 while it is false.
    */
   public static boolean if__6;
   /**
    * Index into entities of the entity being moved, -1 for none; for__3 drags that entity with the
    * cursor, and checkTarget skips it when looking for a duplicate on the cursor tile.
    */
   public int do__8;
   public int if__2;
   public int for__2;
   /**
    * Room kind from do__19; kind 4 lets every target with a nonzero do__5 into the name and target
    * lists, while other kinds only admit do__5 values 1 and 2.
    */
   public byte do__12 = -1;
   /**
    * Single instance, created lazily by do__35.
    */
   public static gB do__13;
   /**
    * The same Vector object passed to do__19; positions in it are pixels, divided by 24 to get
    * tiles.
    */
   private Vector entities;
   /**
    * Indexed by tile value; an entry counts as available when do__2 or if_ is not -1.
    */
   private ep[] units;
   private int tileX;
   private int tileY;
   /**
    * Holds a tile value (an index into units) while tiles are edited, or an index into ds.do__2
    * while an entity is placed; -1 means neither.
    */
   private int targetIndex = -1;
   /**
    * -1 when unset, 0 when the chosen tile value is at or above blockedFrom, 1 when below; it
    * selects which cells if__3 highlights and enables the unit label.
    */
   private int hoverIndex = -1;
   /**
    * Cycles 0 to 5, one step per paint, and offsets the hand image vertically by that many pixels.
    */
   private int animFrame;
   /**
    * foundX/foundY record the last cell written by if__4 case 0, in tiles; -1 means none, and
    * do__9 case 17 jumps the cursor back there.
    */
   private int foundX;
   private int foundY;
   /**
    * Entity kinds that for__9 stamps as 112 (slotType) and 111 (altType); altType entities are
    * refused by do__9 case 13.
    */
   private short slotType;
   private short altType;
   private Image handImage;
   /**
    * Index 0 is used for the candidate cell boxes and index 1 for the cursor box.
    */
   private int[] colors;
   private fH moveIcon;
   private fH tileIcon;
   private fH cancelIcon;
   /**
    * Copy of fd.do__7 taken on the first buildUnitList; if__4 case 1 compares against it, and case
    * 51 and do__16 result 2 restore it before it is set back to null.
    */
   private short[] savedTiles;
   /**
    * Compared with AngelChip.do__9.new__3 to decide which menu entries and icons are offered.
    */
   private int ownerId;
   /**
    * listA, listB, sortKey and sortOrder are kept from do__32 so int__5 can rebuild the same two
    * lists after do__30 moves an entry.
    */
   private Vector listA;
   private Vector listB;
   private int sortKey;
   private byte sortOrder;
   /**
    * for_ holds the version number and do__3 the tile image; filled by loadTileMap or by do__33.
    */
   private hp tileMapData;
   /**
    * Tile-value threshold: values below it are floor, values at or above it are blocked. Static so
    * the static isBlockedCell can read it.
    */
   private static short blockedFrom;
   /**
    * Cursor tile and entity kind recorded when a move starts in do__9 case 11; read from outside
    * through do__26.
    */
   private fo pendingTile;
   /**
    * Pixel spot from do__19; its if_ is the x and its for_ the y, matching the fo(x, y)
    * constructor order used there.
    */
   private fo origin;


   /**
    * The static methods up to the constructor take a screen argument and read or write its private
    * fields and methods for code outside the class.
    */
   static boolean do__20(gB screen, go target) {
      return screen.checkTarget(target);
   }

   static boolean do__18(bv entity) {
      return isBlockedCell(entity);
   }

   /**
    * checkTarget returns true when placement is refused, so bu.do__8 is only reached for an
    * allowed cell; it receives the same do__6/int_ pair that buildTargetMenu formats as a price.
    */
   static void do__27(gB screen, int index, String name) {
      go target = (go)ds.do__2.elementAt(index);
      if(!screen.checkTarget(target)) {
         bu.do__8(target.do__6, target.int_, new fT(screen, target, name), new gd(screen, target, name), new eE(screen));
      }

   }

   static int int__4(gB screen) {
      return screen.tileX;
   }

   static int do__7(gB screen) {
      return screen.tileY;
   }

   static void do__17(gB screen, int x) {
      screen.tileX = x;
   }

   static void for__8(gB screen, int y) {
      screen.tileY = y;
   }

   static fo do__26(gB screen) {
      return screen.pendingTile;
   }

   static void do__10(gB screen, String name) {
      screen.buildTargetMenu(name);
   }

   static void int__3(gB screen) {
      screen.resetSelection();
   }

   static void if__7(gB screen, int y) {
      screen.foundY = y;
   }

   static void new__3(gB screen, int x) {
      screen.foundX = x;
   }

   static void int__7(gB screen, int index) {
      screen.targetIndex = index;
   }

   static int for__5(gB screen) {
      return screen.foundY;
   }

   static void for__4(gB screen) {
      screen.showNameList();
   }

   static int if_(gB screen) {
      return screen.foundX;
   }

   static void do__15(gB screen) {
      screen.centerOnPlayer();
   }

   static void if__5(gB screen) {
      screen.clearSelection();
   }

   /**
    * -1 in do__8, foundX and foundY means nothing is selected; the three icons carry codes 0, 1
    * and 2, and the hand image is fetched between c.do__8 and c.do__9.
    */
   public gB() {
      this.do__8 = -1;
      this.foundX = -1;
      this.foundY = -1;
      this.colors = new int[]{0x19C407, 0xE0FA01};
      this.altType = (short)69;
      this.slotType = (short)68;
      this.animFrame = 0;
      this.moveIcon = new fH(bK.cv, 0);
      this.tileIcon = new fH(bK.dg, 1);
      this.cancelIcon = new fH(bK.cF, 2);
      c.do__8(bK.bs);
      this.handImage = c.do__7("hand");
      c.do__9();
   }

   /**
    * The first call creates the instance; every later call returns that same object.
    */
   public static gB do__35() {
      if(null == do__13) {
         do__13 = new gB();
      }

      return do__13;
   }

   /**
    * Dispatches action codes from the menus built here; index means a position in fd.case__2 for
    * code 16, in units for 17 and in ds.do__2 for 18.
    */
   public final void do__9(int action, int index) {
      // entity standing under the cursor
      int selected = -1;

      // The first entity whose pixel position falls in the cursor tile wins; for example, an
      // entity at (50, 30) is in tile (2, 1).
      for(int i = 0; i < this.entities.size(); ++i) {
         bv candidate = (bv)this.entities.elementAt(i);
         if(candidate.int_ / 24 == this.tileX && candidate.if_ / 24 == this.tileY) {
            selected = i;
            break;
         }
      }

      bv entity = null;
      if(selected != -1) {
         entity = (bv)this.entities.elementAt(selected);
      }

      switch(action) {
      case 1:
         fP panel = fP.do__17();
         panel.do__4((byte)-87);
         panel.if__2();
         return;
      case 2:
         Vector menu = new Vector();
         menu.addElement(new fH(bK.public_, 6));
         menu.addElement(new fH(bK.float_, 7));
         // The third option is offered only when the room has entities.
         if(this.entities.size() > 0) {
            menu.addElement(new fH(bK.ct, 8));
         }

         am.do__13().do__12(menu, 2);
         return;
      case 3:
         showCharacterList();
         return;
      case 4:
         bu.do__24.do__6(bK.bv + ":", 100, 2);
         return;
      case 5:
         gk.do__40().import_();
         return;
      case 6:
         this.showNameList();
         return;
      case 7:
         do__10 = true;
         // With no units yet, a request is sent instead; do__23 later stores the reply and builds
         // the list.
         if(this.units == null) {
            eG.do__8();
            eL request = eL.do__11();
            request.do__4((byte)-43);
            request.if__2();
            bu.do__15();
            return;
         }

         this.buildUnitList();
         return;
      case 8:
         this.resetSelection();
         return;
      case 11:
         if(selected == -1) {
            bu.new__4(bK.finally_);
            return;
         }

         // Starts moving the entity: targetIndex becomes the ds.do__2 entry whose new_ equals the
         // entity kind, so if__3 and checkTarget judge cells by that kind.
         this.do__8 = selected;

         for(int i = 0; i < ds.do__2.size(); ++i) {
            if(((go)ds.do__2.elementAt(i)).new_ == entity.if__3) {
               this.targetIndex = i;
               break;
            }
         }

         this.int_ = null;
         this.try__2 = null;
         // The entity's own cells are set back to 80 first, so its old footprint does not block
         // the check at its new spot.
         this.paintFootprint(entity);
         this.pendingTile = new fo(this.tileX, this.tileY, entity.if__3);
         this.new__3 = new fH(bK.bk, new bI(this, entity));
         return;
      case 12:
         if(selected == -1) {
            bu.new__4(bK.finally_);
            return;
         }

         // Toggles do__7: 0 becomes 2 and any other value becomes 0; the send uses the cursor tile
         // as both source and destination.
         if(entity.do__7 == 0) {
            entity.do__7 = 2;
         } else {
            entity.do__7 = 0;
         }

         eL.do__11().do__15(entity.if__3, this.tileX, this.tileY, this.tileX, this.tileY, entity.do__7);
         return;
      case 13:
         if(selected != -1 && entity.if__3 != this.altType) {
            bu.do__10(bK.c, new dp(entity));
            return;
         }

         bu.new__4(bK.finally_);
         return;
      case 14:
         fk.do__16().byte_();
         bu.do__19(bK.cX, 53);
         return;
      case 15:
         eU[] fields = new eU[3];

         // All three fields get if__5(2); only the first also gets do__5(true).
         for(int i = 0; i < 3; ++i) {
            fields[i] = new eU();
            fields[i].if__5(2);
         }

         fields[0].do__5(true);
         fH confirm = new fH(bK.dg, new bh(fields));
         fk.do__16().byte_();
         eh.do__10().do__6(fields, bK.private_, bK.if__3, confirm);
         bu.do__22 = eh.do__10();
         eh.do__10().int_ = new fH(bK.d, 8);
         return;
      case 16:
         // An index past the end of fd.case__2 falls through to break and does nothing.
         if(index < fd.case__2.size()) {
            bU character = (bU)fd.case__2.elementAt(index);
            eL.do__11().int_(character.new__3);
            return;
         }
         break;
      case 17:
         // The loop only acts when index is between 0 and units.length - 1.
         for(int i = 0; i < this.units.length; ++i) {
            if(i == index) {
               // Jumps to the last written cell, placing AngelChip.do__9 at the tile corner
               // (foundX * 24) and moving the view to the scaled position.
               if(this.foundX != -1) {
                  this.tileX = this.foundX;
                  this.tileY = this.foundY;
                  AngelChip.do__9.int_ = this.foundX * 24;
                  AngelChip.do__9.if_ = this.foundY * 24;
                  fi.do__9().do__7(AngelChip.do__9.int_ * dB.this_, AngelChip.do__9.if_ * dB.this_);
               }

               this.targetIndex = i;
               if(this.targetIndex < blockedFrom) {
                  this.hoverIndex = 1;
               } else {
                  this.hoverIndex = 0;
               }
            }
         }

         return;
      case 18:
         for(int i = 0; i < ds.do__2.size(); ++i) {
            if(i == index) {
               go target = (go)ds.do__2.elementAt(i);
               // Passes when do__5 is nonzero and either the room kind is 4 or do__5 is 1 or 2;
               // only the text before the colon in do__4 is used as the group name.
               if(target.do__5 != 0 && (this.do__12 != 4 && (target.do__5 == 1 || target.do__5 == 2) || this.do__12 == 4)) {
                  int colon = target.do__4.indexOf(":");
                  if(colon != -1) {
                     this.buildTargetMenu(target.do__4.substring(0, colon));
                  }
               }
            }
         }
         break;
      default:
         return;
      }

   }

   /**
    * Installs icons with codes 3 and 4, enters edit mode and puts the cursor on the tile of
    * AngelChip.do__9; pixel (130, 70) gives tile (5, 2).
    */
   private void resetSelection() {
      this.new__3 = new fH(bK.S, 3);
      this.try__2 = new fH(bK.dg, 4);
      this.int_ = null;
      do__10 = true;
      this.tileX = AngelChip.do__9.int_ / 24;
      this.tileY = AngelChip.do__9.if_ / 24;
      fd.for__5(AngelChip.do__9);
   }

   /**
    * The count includes the entity itself, so a count of 1 means it is alone on its tile.
    */
   private void paintFootprint(bv entity) {
      int count = 0;

      for(int i = 0; i < this.entities.size(); ++i) {
         bv other = (bv)this.entities.elementAt(i);
         if(other.int_ / 24 == entity.int_ / 24 && other.if_ / 24 == entity.if_ / 24) {
            ++count;
         }
      }

      // only free the cells when no other entity shares the tile; 80 marks a free floor cell
      if(count == 1) {
         go kind = ds.do__16(entity.if__3);

         for(int i = 0; i < kind.do__3.size(); ++i) {
            fo offset = (fo)kind.do__3.elementAt(i);
            // Cell index is row * width + column, where offset.for_ is added to the row and
            // offset.if_ to the column; an entity at tile (3, 2) with offset if_ = 1, for_ = 0 on
            // a 10-wide grid clears index 24.
            fd.if__6[(entity.if_ / 24 + offset.for_) * fd.do__10 + entity.int_ / 24 + offset.if_] = 80;
         }
      }

   }

   /**
    * removed carries tile coordinates (compared with candidate pixels / 24) plus a kind; the match
    * must agree on all three.
    */
   public final void do__6(bv removed) {
      bv found = null;

      for(int i = 0; i < this.entities.size(); ++i) {
         bv candidate = (bv)this.entities.elementAt(i);
         if(candidate.int_ / 24 == removed.int_ && candidate.if_ / 24 == removed.if_ && candidate.if__3 == removed.if__3) {
            found = candidate;
            break;
         }
      }

      // Cells are freed before the entity leaves the vector, so the entity still counts itself in
      // paintFootprint.
      this.paintFootprint(found);
      fd.new_.removeElement(found);
      this.entities.removeElement(found);
      fO.do__8();
      bu.if__5();
   }

   /**
    * The snapshot is taken only while savedTiles is null, so reopening the list keeps the first
    * snapshot until a commit or revert clears it.
    */
   private void buildUnitList() {
      this.centerOnPlayer();
      if(this.savedTiles == null) {
         this.savedTiles = new short[fd.do__7.length];

         for(int i = 0; i < fd.do__7.length; ++i) {
            this.savedTiles[i] = fd.do__7[i];
         }
      }

      if__6 = false;
      this.new__3 = this.moveIcon;
      this.try__2 = this.tileIcon;
      this.int_ = new fH(bK.S, 5);
      Vector list = new Vector();

      for(int i = 0; i < this.units.length; ++i) {
         // Each available unit is listed as do__3 followed by its formatted do__2/if_ pair in
         // parentheses, and carries its units index twice.
         if(this.units[i].do__2 != -1 || this.units[i].if_ != -1) {
            list.addElement(new aY(this.units[i].do__3 + "(" + bu.do__25(this.units[i].do__2, this.units[i].if_, true) + ")", i, i));
         }
      }

      // Nothing is shown when no unit is available.
      if(list.size() > 0) {
         am.do__13().do__14(list, bu.int_, 27 * dB.this_, 27 * dB.this_);
      }
   }

   /**
    * Any selection is cleared first; a target matches when name appears anywhere in its do__4, not
    * only before the colon.
    */
   private void buildTargetMenu(String name) {
      this.clearSelection();
      Vector list = new Vector();

      for(int i = 0; i < ds.do__2.size(); ++i) {
         go target = (go)ds.do__2.elementAt(i);
         int found = target.do__4.indexOf(name);
         if(target.do__5 != 0 && found != -1 && (this.do__12 != 4 && (target.do__5 == 1 || target.do__5 == 2) || this.do__12 == 4)) {
            // Label is the text after the first colon; with no colon indexOf gives -1, so the
            // whole string is used.
            String label = target.do__4.substring(target.do__4.indexOf(":") + 1);
            String price = bu.do__25(target.do__6, target.int_, true);
            list.addElement(new aV("", new bq(this, i, name), target, price, label));
         }
      }

      if(list.size() > 0) {
         // Size 90 is passed unscaled here, unlike the 27 * dB.this_ in buildUnitList.
         am.do__13().do__14(list, bu.int_, 90, 90);
         am.do__10 = new aS(this);
      }

   }

   public final void byte_() {
      gk.do__40().import_();
   }

   /**
    * Rebuilds both lists after a change and restores the tab and selection; the index is clamped,
    * so index 5 with 5 entries becomes 4, and an empty tab gives 0.
    */
   public final void int__5() {
      int tab = fk.do__6;
      int index = fk.case__3;
      fk.do__16().byte_();
      this.do__32(this.listA, this.listB, this.sortKey, this.sortOrder);
      fk.do__6 = tab;
      fk.do__16().int__2();
      int size = fk.do__16().do__10[tab].size();
      if(index >= size) {
         if(size > 0) {
            index = size - 1;
         } else {
            index = 0;
         }
      }

      fk.case__3 = index;
      fk.do__16().try_();
      bu.do__11.do__4(fk.case__3);
   }

   public final void case_() {
      this.listB = null;
      this.listA = null;
      // the door leads to the own house, asked for once its screen is up (l.do__3 screen 11)
      gk.for_ = AngelChip.do__9.new__3;
      fj.do__15().int__2(21, 0);
      fd.case_ = -1;
   }

   /**
    * Saves under "avatarTileMap" as short version, short blockedFrom and raw bytes, the same
    * layout loadTileMap reads; tileMapData must already exist, which do__31 ensures before
    * requesting the map.
    */
   public final void do__33(byte[] data, int firstBlocked) {
      blockedFrom = (short)firstBlocked;
      this.tileMapData.do__3 = he.do__11(data);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);

      try {
         out.writeShort(this.tileMapData.for_);
         out.writeShort(firstBlocked);
         out.write(data);
         he.do__8("avatarTileMap", bytes.toByteArray());
         out.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // A pending request stored in gk.for_ by case_ is sent once and cleared to -1.
      if(gk.for_ != -1) {
         eL.do__11().char_(gk.for_);
         gk.for_ = -1;
      } else {
         bu.if__5();
      }
   }

   public static void try_() {
      bu.do__24.do__6(bK.bv, 101, 2);
   }

   /**
    * Lists fd.case__2 entries with if__2 equal to 0 other than AngelChip.do__9; code 16 with the
    * list index returns to do__9 case 16.
    */
   private static void showCharacterList() {
      Vector list = new Vector();

      for(int i = 0; i < fd.case__2.size(); ++i) {
         bU character = (bU)fd.case__2.elementAt(i);
         if(character.if__2 == 0 && character.new__3 != AngelChip.do__9.new__3) {
            list.addElement(new fH(character.do__4, 16, i));
         }
      }

      am.do__13().do__12(list, 0);
   }

   /**
    * Builds one entry per distinct text before the colon, using the same do__5 filter as
    * buildTargetMenu; code 18 with the ds.do__2 index sends do__9 case 18 back to that group.
    */
   private void showNameList() {
      Vector list = new Vector();

      for(int i = 0; i < ds.do__2.size(); ++i) {
         go target = (go)ds.do__2.elementAt(i);
         if(target.do__5 != 0 && (this.do__12 != 4 && (target.do__5 == 1 || target.do__5 == 2) || this.do__12 == 4)) {
            int colon = target.do__4.indexOf(":");
            if(colon != -1) {
               boolean exists = false;
               String name = target.do__4.substring(0, colon);

               for(int j = 0; j < list.size(); ++j) {
                  if(((fH)list.elementAt(j)).do__2.equals(name)) {
                     exists = true;
                  }
               }

               if(!exists || list.isEmpty()) {
                  list.addElement(new fH(name, 18, i));
               }
            }
         }
      }

      am.do__13().do__12(list, 2);
   }

   /**
    * Three paths: no fR.do__7 list, a pending fR.do__13 flag that is cleared and answered with
    * case_(1), or the fR.do__7 items whose do__8 equals the room kind.
    */
   public final void if__10() {
      if(null == fR.do__7) {
         bu.do__15();
         dn.do__14().new__2();
         fR.do__14 = 2;
      } else if(fR.do__13) {
         fR.do__13 = false;
         bu.do__15();
         eL.do__11().case_(1);
      } else {
         Vector matching = new Vector();

         for(int i = 0; i < fR.do__7.size(); ++i) {
            eb item = (eb)fR.do__7.elementAt(i);
            if(item.do__8 == this.do__12) {
               matching.addElement(item);
            }
         }

         // With no matching item, the fR.do__10 screen's do__9 gets do__4 only if that screen is
         // the current bu.do__18, then bK.db is reported.
         if(matching.isEmpty()) {
            if(bu.do__18 == fR.do__10()) {
               fR.do__10().do__9.do__4();
            }

            bu.new__4(bK.db);
         } else {
            fR.do__10().do__4();
            fR.if__3 = matching;
            fR.do__10().try_();
            fR.do__10().int__2();
         }
      }

   }

   public final void new__2() {
      gk.do__40().new__2();
      // try__2 is refilled from fd.do__12 only outside both modes, when it is empty and gk's own
      // try__2 is set.
      if(!do__10 && !if__6 && this.try__2 == null && null != gk.do__40().try__2) {
         this.try__2 = fd.do__12;
      }

   }

   public final void if__6(bv entity) {
      // Adds one to the vertical pixel position when the entity sits below a blocked cell, the
      // same adjustment do__19 applies while loading.
      if(isBlockedCell(entity)) {
         ++entity.if_;
      }

      this.entities.addElement(entity);
      fd.new_.addElement(entity);
      // The new entity's cells are stamped before fd.do__27 runs on the shared list.
      this.for__9(entity);
      fd.do__27(fd.new_);
   }

   // true when the entity sits on a floor cell directly below a blocked cell
   private static boolean isBlockedCell(bv entity) {
      // Always false for kinds with do__5 2 or 4. For example, on a 10-wide grid an entity at
      // pixel (48, 72) is tile (2, 3), so above = 22 and the result is true when do__7[22] >=
      // blockedFrom and do__7[32] < blockedFrom.
      if(ds.do__16(entity.if__3).do__5 != 2 && ds.do__16(entity.if__3).do__5 != 4) {
         int above = (entity.if_ / 24 - 1) * fd.do__10 + entity.int_ / 24;
         if(fd.do__7[above] >= blockedFrom && fd.do__7[entity.if_ / 24 * fd.do__10 + entity.int_ / 24] < blockedFrom) {
            return true;
         }
      }

      return false;
   }

   // true for tiles the cursor may not move onto, and for cells off the map
   private static boolean isSolidTile(int x, int y) {
      // A cell is open only inside the grid and when its value is neither fd.do__9.do__3 - 2 nor
      // -1; for__3 checks the target cell before each key step.
      if(x >= 0 && x < fd.do__10 && y >= 0 && y < fd.if__9 && fd.do__7[y * fd.do__10 + x] != fd.do__9.do__3 - 2 && fd.do__7[y * fd.do__10 + x] != -1) {
         return false;
      }

      return true;
   }

   /**
    * Returns true when placement is refused, after reporting the reason, and false when the cursor
    * cell is acceptable.
    */
   private boolean checkTarget(go target) {
      if(target.do__5 == 2 || target.do__5 == 4) {
         String message = "";

         for(int i = 0; i < this.entities.size(); ++i) {
            bv other = (bv)this.entities.elementAt(i);
            // Refuses a second entity of the same kind on the cursor tile, ignoring the one being
            // moved.
            if(i != this.do__8 && other.if__3 == target.new_ && this.tileX == other.int_ / 24 && this.tileY == other.if_ / 24) {
               message = bK.cU;
               break;
            }
         }

         if(!message.equals("")) {
            bu.new__4(message);
            return true;
         }

         if(target.do__5 == 2 || target.do__5 == 4) {
            int above = (this.tileY - 1) * fd.do__10 + this.tileX;
            // Requires the cursor to be below row 0, on a floor cell, with a blocked cell directly
            // above; this is the same rule isBlockedCell and the if__3 highlight use.
            if(this.tileY == 0 || fd.do__7[above] < blockedFrom || fd.do__7[this.tileY * fd.do__10 + this.tileX] >= blockedFrom) {
               bu.new__4(bK.A);
               return true;
            }
         }
      } else {
         // Other kinds need every footprint cell, including the cursor cell, to read 80; cells
         // stamped by for__9 never read 80, so occupied cells fail.
         if(fd.if__6[this.tileY * fd.do__10 + this.tileX] != 80) {
            bu.new__4(bK.bK);
            return true;
         }

         for(int i = 0; i < target.do__3.size(); ++i) {
            fo offset = (fo)target.do__3.elementAt(i);
            if(fd.if__6[(this.tileY + offset.for_) * fd.do__10 + this.tileX + offset.if_] != 80) {
               bu.new__4(bK.bK);
               return true;
            }
         }
      }

      return false;
   }

   /**
    * cM handles the key with this screen before the base class sees it.
    */
   public final void for__2(int key) {
      cM.do__13().do__12(key, this);
      super.for__2(key);
   }

   private void centerOnPlayer() {
      eG.do__8();
      this.tileX = AngelChip.do__9.int_ / 24;
      this.tileY = AngelChip.do__9.if_ / 24;
      fd.for__5(AngelChip.do__9);
   }

   public final void for__3() {
      super.for__3();
      // Outside edit mode the tick goes to bu.do__9 and AngelChip.do__9 instead of the cursor.
      if(!do__10) {
         bu.do__9.new__3();
         AngelChip.do__9.else_();
      } else {
         boolean moved = false;
         // Only one direction is handled per tick, in the order up, left, right, down; each step
         // is taken only when isSolidTile allows it, then clamped to the grid.
         if(bu.do__24(2)) {
            if(!isSolidTile(this.tileX, this.tileY - 1)) {
               --this.tileY;
            }

            if(this.tileY < 0) {
               this.tileY = 0;
            }

            moved = true;
         } else if(bu.do__24(4)) {
            if(!isSolidTile(this.tileX - 1, this.tileY)) {
               --this.tileX;
            }

            if(this.tileX < 0) {
               this.tileX = 0;
            }

            moved = true;
            AngelChip.do__9.int__3 = bU.byte__2;
         } else if(bu.do__24(6)) {
            if(!isSolidTile(this.tileX + 1, this.tileY)) {
               ++this.tileX;
            }

            if(this.tileX >= fd.do__10) {
               this.tileX = fd.do__10 - 1;
            }

            moved = true;
            AngelChip.do__9.int__3 = 0;
         } else if(bu.do__24(8)) {
            if(!isSolidTile(this.tileX, this.tileY + 1)) {
               ++this.tileY;
            }

            if(this.tileY >= fd.if__9) {
               this.tileY = fd.if__9 - 1;
            }

            moved = true;
         }

         if(bu.byte__2) {
            // Pointer pixels plus the view offset, divided by tile size times scale, give the
            // tile; with view x 100, pointer x 44, fd.for__2 24 and scale 1 that is 144 / 24 = 6.
            int pointerX = (fi.do__9().for_ + bu.if_) / (fd.for__2 * dB.this_);
            int pointerY = (fi.do__9().if_ + bu.char__2) / (fd.for__2 * dB.this_);
            // tapping the cursor tile again triggers the current action
            if(pointerX == this.tileX && pointerY == this.tileY && this.new__3 != null) {
               this.new__3.if_();
            }

            this.tileX = pointerX;
            this.tileY = pointerY;
            moved = true;
            bu.byte__2 = false;
         }

         if(moved) {
            // AngelChip.do__9 goes to the tile centre, so tile (3, 4) gives (84, 108), while a
            // moved entity goes to the tile corner.
            AngelChip.do__9.int_ = this.tileX * 24 + 12;
            AngelChip.do__9.if_ = this.tileY * 24 + 12;
            if(this.do__8 != -1 && this.entities.size() > 0) {
               bv entity = (bv)this.entities.elementAt(this.do__8);
               entity.int_ = this.tileX * 24;
               entity.if_ = this.tileY * 24;
               fd.do__27(fd.new_);
            }
         }
      }

   }

   /**
    * Reply to the request sent in do__9 case 7: stores the units and opens their list.
    */
   public final void do__23(ep[] list) {
      this.units = list;
      this.buildUnitList();
      bu.if__5();
   }

   /**
    * Grid height is tiles.length / width, so 120 tiles at width 12 give 10 rows; the tile image in
    * tileMapData and blockedFrom must already be set.
    */
   public final void do__19(byte kind, int owner, short[] tiles, byte width, Vector items, Vector players) {
      this.do__12 = kind;
      this.ownerId = owner;
      this.entities = items;
      fd.do__10 = (short)width;
      fd.if__9 = (short)(tiles.length / width);
      fd.do__7 = tiles;
      if(this.do__12 == 4) {
         bu.do__9.do__17(111);
      } else {
         bu.do__9.do__17(68 + this.do__12);
      }

      fd.case_ = -1;
      int gapX = -1;
      int gapCount = 0;

      // Cells are classified column by column, 80 below blockedFrom and 88 at or above it.
      for(int col = 0; col < width; ++col) {
         for(int row = 0; row < fd.if__9; ++row) {
            if(fd.do__7[row * width + col] < blockedFrom) {
               fd.if__6[row * width + col] = 80;
            } else {
               fd.if__6[row * width + col] = 88;
            }
         }

         // bottom-row door tiles are replaced by the tile above them
         if(fd.do__7[(fd.if__9 - 1) * width + col] == this.tileMapData.do__3.getHeight() / (24 * dB.this_) - 1) {
            // The replaced cell takes the value of the cell above and is marked 21; the first such
            // column gives gapX in pixels and gapCount counts them.
            fd.do__7[(fd.if__9 - 1) * width + col] = fd.do__7[(fd.if__9 - 2) * width + col];
            fd.if__6[(fd.if__9 - 1) * width + col] = 21;
            ++gapCount;
            if(gapX == -1) {
               gapX = col * 24;
            }
         }
      }

      // Starting point centred on that run and 30 pixels above the grid bottom; columns 4 and 5 on
      // 10 rows give (96 + 24, 240 - 30) = (120, 210).
      this.origin = new fo(gapX + gapCount * 24 / 2, fd.if__9 * 24 - 30);
      AngelChip.do__9.int_ = this.origin.if_;
      AngelChip.do__9.if_ = this.origin.for_;
      dD follower = fd.do__26(AngelChip.do__9.new__3);
      if(null != follower) {
         follower.do__9(AngelChip.do__9.int_, AngelChip.do__9.if_);
         follower.if_();
      }

      fi.do__9().if__3(70 + this.do__12);
      fd.do__9 = new cp(this.tileMapData.do__3, 24 * dB.this_, 24 * dB.this_);

      // Each entry's int_/if_ pair is copied into byte_/else_, and fd.if_ is called for every
      // entry other than AngelChip.do__9.
      for(int i = 0; i < players.size(); ++i) {
         eb player = (eb)players.elementAt(i);
         player.byte_ = player.int_;
         player.else_ = player.if_;
         if(player.new__3 != AngelChip.do__9.new__3) {
            fd.if_(player);
         }
      }

      int lastX = 0;
      int lastY = 0;

      for(int i = 0; i < this.entities.size(); ++i) {
         bv entity = (bv)this.entities.elementAt(i);
         // entities without a position go to the first free cell
         if(entity.int_ == 0 && entity.if_ == 0) {
            boolean placed = false;

            for(int cell = 0; cell < fd.do__7.length; ++cell) {
               // Stamping the placed entity right away makes the next unplaced entity look for a
               // different cell; the new tile is sent with (0, 0) as source.
               if(fd.if__6[cell] == 80) {
                  entity.int_ = cell % fd.do__10 * 24;
                  entity.if_ = cell / fd.do__10 * 24;
                  lastX = entity.int_;
                  lastY = entity.if_;
                  placed = true;
                  this.for__9(entity);
                  eL.do__11().do__15(entity.if__3, 0, 0, entity.int_ / 24, entity.if_ / 24, entity.do__7);
                  break;
               }
            }

            // With no free cell left, the entity reuses the last placed position, or (0, 0) when
            // none was placed.
            if(!placed) {
               entity.int_ = lastX;
               entity.if_ = lastY;
               eL.do__11().do__15(entity.if__3, 0, 0, entity.int_ / 24, entity.if_ / 24, entity.do__7);
            }
         }

         if(isBlockedCell(entity)) {
            ++entity.if_;
         }
      }

      gk.do__40();
      gk.switch_();
      Vector all = this.entities;

      // Every entity is added to fd.new_ and stamped, so entities placed above are stamped a
      // second time with the same marks.
      for(int i = 0; i < all.size(); ++i) {
         bv entity = (bv)all.elementAt(i);
         fd.new_.addElement(entity);
         this.for__9(entity);
      }

      fd.do__27(fd.new_);
      this.do__4();
      bu.if__5();
   }

   /**
    * The mark is chosen in order slotType 112, altType 111, kind.for_ 1 gives 79, 2 gives 67,
    * otherwise 88, and is written at every offset cell.
    */
   public final void for__9(bv entity) {
      go kind = ds.do__16(entity.if__3);
      int mark = 88;
      if(kind.new_ == this.slotType) {
         mark = 112;
      } else if(kind.new_ == this.altType) {
         mark = 111;
      } else if(kind.for_ == 1) {
         mark = 79;
      } else if(kind.for_ == 2) {
         mark = 67;
      }

      for(int i = 0; i < kind.do__3.size(); ++i) {
         fo offset = (fo)kind.do__3.elementAt(i);
         fd.if__6[(entity.if_ / 24 + offset.for_) * fd.do__10 + entity.int_ / 24 + offset.if_] = (short)mark;
      }

   }

   public final void for_(String text) {
      // Text that is empty after trimming is ignored.
      if(!text.trim().equals("")) {
         fj.do__15().for_(text);
      }

   }

   /**
    * This screen's layer is drawn before the base class draws.
    */
   public final void do__3(Graphics g) {
      this.if__3(g);
      super.do__3(g);
   }

   public final void if__3(Graphics g) {
      bu.do__9.int__4(g);
      // Highlights and the cursor box appear only in edit mode and while bu.do__7 is null.
      if(do__10 && bu.do__7 == null) {
         if(!if__6 && this.do__8 == -1) {
            if(this.targetIndex != -1) {
               for(int i = 0; i < fd.if__6.length; ++i) {
                  // With hoverIndex 0, cells at or above blockedFrom that have an available unit
                  // are boxed; with hoverIndex 1, cells below blockedFrom are boxed, the same
                  // split if__4 case 0 enforces.
                  if(this.hoverIndex == 0 && fd.do__7[i] >= blockedFrom && fd.do__7[i] < this.units.length && (this.units[fd.do__7[i]].if_ != -1 || this.units[fd.do__7[i]].do__2 != -1) || this.hoverIndex == 1 && fd.do__7[i] < blockedFrom) {
                     this.drawTileBox(g, 2 + i % fd.do__10 * 24, 2 + i / fd.do__10 * 24, 0, 20);
                  }
               }

               // preview of the tile being placed
               fd.do__9.do__4(this.targetIndex, this.tileX * 24 * dB.this_, this.tileY * 24 * dB.this_, 0, 0, g);
            }
         } else if(this.targetIndex != -1) {
            go target = (go)ds.do__2.elementAt(this.targetIndex);
            // While an entity moves, ordinary kinds show every free cell except the cursor, and
            // kinds 2 and 4 show floor cells with a blocked cell above.
            if(target.do__5 != 2 && target.do__5 != 4) {
               for(int i = 0; i < fd.if__6.length; ++i) {
                  if(fd.if__6[i] == 80 && (i % fd.do__10 != this.tileX || i / fd.do__10 != this.tileY)) {
                     this.drawTileBox(g, 2 + i % fd.do__10 * 24, 2 + i / fd.do__10 * 24, 0, 20);
                  }
               }
            } else {
               for(int i = 0; i < fd.do__7.length; ++i) {
                  if(i >= fd.do__10 && fd.do__7[i] < blockedFrom && fd.do__7[i - fd.do__10] >= blockedFrom) {
                     this.drawTileBox(g, 2 + i % fd.do__10 * 24, 2 + i / fd.do__10 * 24, 0, 20);
                  }
               }
            }
         }

         // Candidate boxes are 20 pixels inset by 2; the cursor box is the full 24 in the second
         // colour.
         this.drawTileBox(g, this.tileX * 24, this.tileY * 24, 1, 24);
      }

      bu.do__9.if__4(g);
      if(do__10) {
         if(if__6 && this.targetIndex != -1) {
            go target = (go)ds.do__2.elementAt(this.targetIndex);
            ds.do__10(g, target.do__2, (this.tileX * 24 + target.try_) * dB.this_, (this.tileY * 24 + target.if_) * dB.this_, 0);
         }

         if(bu.do__7 == null) {
            // The hand hangs from the tile centre and bobs down by animFrame pixels.
            g.drawImage(this.handImage, (this.tileX * 24 + 12) * dB.this_, (this.tileY * 24 + this.animFrame) * dB.this_, Graphics.HCENTER | Graphics.BOTTOM);
         }

         if(this.hoverIndex != -1) {
            // Label sits 40 pixels above the tile top; hoverIndex is only set by do__9 case 17,
            // which has already indexed units with targetIndex.
            bu.for__4.do__4(g, this.units[this.targetIndex].do__3 + "(" + bu.do__25(this.units[this.targetIndex].do__2, this.units[this.targetIndex].if_, true) + ")", (this.tileX * 24 + 12) * dB.this_, (this.tileY * 24 - 40) * dB.this_, 2);
         }

         this.animFrame += 1;
         if(this.animFrame > 5) {
            this.animFrame = 0;
         }
      }

      bu.if__9(g);
      fd.do__13(g);
      aQ.do__16(g);
   }

   /**
    * drawRect covers width + 1 pixels, so size - 1 makes the box exactly size pixels wide; size 24
    * at scale 1 gives drawRect width 23.
    */
   private void drawTileBox(Graphics g, int x, int y, int colorIndex, int size) {
      g.setColor(this.colors[colorIndex]);
      g.drawRect(x * dB.this_, y * dB.this_, (size - 1) * dB.this_, (size - 1) * dB.this_);
   }

   public final void do__16(short result, String message) {
      bu.if__5();
      // Result 0 offers codes 50 and 51, handled in if__4; any other result reports the message
      // and leaves tile editing.
      if(result == 0) {
         Vector options = new Vector();
         options.addElement(new fH(bK.di, 50));
         options.addElement(new fH(bK.af, 51));
         bu.if__15(message, options);
      } else {
         bu.new__4(message);
         // Only result 2 puts the snapshot back; other nonzero results keep the current grid but
         // still drop the snapshot.
         if(result == 2) {
            fd.do__7 = this.savedTiles;
         }

         this.savedTiles = null;
         fO.do__8();
         AngelChip.do__9.int_ = this.origin.if_;
         AngelChip.do__9.if_ = this.origin.for_;
         this.new__3 = gk.do__40().if__5;
         fi.do__9().if__3(70 + this.do__12);
      }

   }

   /**
    * mode other than 0 copies do__8 from each listed entry onto the fR entry with the same new__3,
    * then reruns if__10.
    */
   public final void do__31(int mode, int value, short version, Vector list) {
      if(mode != 0) {
         for(int i = 0; i < list.size(); ++i) {
            eb source = (eb)list.elementAt(i);
            eb target = fR.do__17(source.new__3);
            if(null != source && null != target) {
               target.do__8 = source.do__8;
            }
         }

         bu.if__5();
         this.if__10();
      } else {
         AngelChip.do__9.do__8 = (byte)value;
         gk.do__40().do__4();
         boolean loaded;
         // The stored map is read only the first time; a missing map or a version different from
         // version sends request -73, and the new hp keeps version for do__33 to save.
         if(this.tileMapData == null) {
            this.loadTileMap();
            // request the tile map again when it is missing or outdated
            if(null == this.tileMapData || version != this.tileMapData.for_) {
               if(null == this.tileMapData) {
                  this.tileMapData = new hp();
                  this.tileMapData.for_ = version;
               }

               eL request = eL.do__11();
               request.do__4((byte)-73);
               request.if__2();
               loaded = false;
            } else {
               loaded = true;
            }
         } else {
            loaded = true;
         }

         if(loaded) {
            if(gk.for_ != -1) {
               eL.do__11().char_(gk.for_);
               gk.for_ = -1;
            } else {
               bu.new_ = 1;
               bu.if__5();
            }
         } else {
            bu.new_ = 1;
         }

      }
   }

   /**
    * Returns null when nothing is stored; otherwise it reads the layout written by do__33, taking
    * every remaining byte as image data.
    */
   private hp loadTileMap() {
      DataInputStream in = ds.do__27("avatarTileMap");
      if(in == null) {
         return null;
      } else {
         this.tileMapData = new hp();

         try {
            this.tileMapData.for_ = in.readShort();
            blockedFrom = in.readShort();
            byte[] data = new byte[in.available()];
            in.read(data);
            this.tileMapData.do__3 = he.do__11(data);
            in.close();
         } catch (Exception e) {
            e.printStackTrace();
         }

         return this.tileMapData;
      }
   }

   /**
    * Dispatches the second set of action codes; 50 and 51 come from do__16, and 100 and 101 from
    * text prompts opened by do__9 case 4 and try_.
    */
   public final void if__4(int action, int index) {
      switch(action) {
      case 0:
         if(this.targetIndex != -1) {
            int cell = this.tileY * fd.do__10 + this.tileX;
            // Rejects a cell whose value has no available unit, or a target on the other side of
            // blockedFrom; with blockedFrom 40, target 12 on a cell of 45 is refused, and target
            // 12 on a cell of 7 is written.
            if(fd.do__7[cell] >= this.units.length || this.units[fd.do__7[cell]].if_ == -1 && this.units[fd.do__7[cell]].do__2 == -1) {
               bu.new__4(bK.bK);
               return;
            } else if(this.targetIndex < blockedFrom && fd.do__7[cell] >= blockedFrom || this.targetIndex >= blockedFrom && fd.do__7[cell] < blockedFrom) {
               bu.new__4(bK.bK);
               return;
            }

            this.foundX = this.tileX;
            this.foundY = this.tileY;
            fd.do__7[cell] = (short)this.targetIndex;
         }
         return;
      case 1:
         this.targetIndex = -1;
         this.hoverIndex = -1;
         this.foundX = -1;
         this.foundY = -1;
         boolean changed = false;

         // savedTiles must be non-null here; buildUnitList sets it before tile editing can start.
         for(int i = 0; i < this.savedTiles.length; ++i) {
            if(this.savedTiles[i] != fd.do__7[i]) {
               changed = true;
               break;
            }
         }

         // The grid is sent with flag 0 only when at least one cell differs from the snapshot.
         if(changed) {
            eL.do__11().do__14(fd.do__7, 0);
            bu.do__15();
         }

         this.moveCursorToOrigin();
         do__10 = false;
         this.updateCursorIcon();
         this.try__2 = null;
         return;
      case 2:
         Vector menu = new Vector();
         // Codes 4, 67 and 68 are handled by gk.do__40(); bV.do__8 being null decides which of
         // them appear.
         if(null != bV.do__8) {
            menu.addElement(new fH("T\u1eaft Auto", 4, gk.do__40()));
         }

         // Owner-only entries; code 3 is added only when more than one fd.case__2 entry has if__2
         // equal to 0.
         if(this.ownerId == AngelChip.do__9.new__3) {
            menu.addElement(new fH(bK.cA, 1));
            menu.addElement(new fH(bK.bq, 2));
            int count = 0;

            for(int i = 0; i < fd.case__2.size(); ++i) {
               if(((bg)fd.case__2.elementAt(i)).if__2 == 0) {
                  ++count;
               }
            }

            if(count > 1) {
               menu.addElement(new fH(bK.ak, 3));
            }

            menu.addElement(new fH(bK.bm, 4));
         }

         if(null == bV.do__8) {
            menu.addElement(new fH("Auto H\u00f4n", 67, gk.do__40()));
            menu.addElement(new fH("Auto \u0110\u00e1nh", 68, gk.do__40()));
         }

         menu.addElement(new fH(bK.n, 5));
         am.do__13().do__12(menu, 0);
         return;
      case 3:
         Vector options = new Vector();
         options.addElement(new fH(bK.aV, 11));
         options.addElement(new fH(bK.cM, 12));
         options.addElement(new fH(bK.bw, 13));
         am.do__13().do__12(options, 2);
         am popup = am.do__13();
         // place the popup next to the cursor, kept on screen
         int x = this.tileX * 24 * dB.this_ - fi.do__9().for_ - am.do__13().for__2 / 2 + 12;
         // Centres the popup on the cursor tile in view coordinates and puts it above the tile;
         // only the left and top edges are clamped, so tileX 5, scale 1, view x 0 and width 60
         // give x = 120 - 30 + 12 = 102.
         int y = this.tileY * 24 * dB.this_ - fi.do__9().if_ - am.do__13().do__9 - 12;
         popup.int__2 = x;
         popup.if__3 = y;
         if(popup.int__2 < 0) {
            popup.int__2 = 0;
         }

         if(popup.if__3 < 0) {
            popup.if__3 = 0;
         }
         return;
      case 4:
         this.clearSelection();
         return;
      case 5:
         this.buildUnitList();
         return;
      case 8:
         eh.do__10();
         // Clears the bu.do__22 value set in do__9 case 15.
         bu.do__22 = null;
         return;
      case 50:
         eL.do__11().do__14(fd.do__7, 1);
         bu.do__15();
         return;
      case 51:
         fd.do__7 = this.savedTiles;
         this.savedTiles = null;
         fO.do__8();
         return;
      case 53:
         fP.do__17().try_(0);
         bu.do__15();
         return;
      case 100:
         eL.do__11().do__13(bu.do__24.do__4.do__11(), 0, 0);
         bu.if__5();
         return;
      case 101:
         fP.do__17().if__8(bu.do__24.do__4.do__11());
         break;
      default:
         break;
      }

   }

   /**
    * On acceptance, the selected entry of the current tab moves to the end of the other list; for
    * example, tab 0 index 2 moves listA[2] into listB, and int__5 then clamps the selection.
    */
   public final void do__30(boolean accepted, String message) {
      if(!accepted) {
         bu.new__4(message);
      } else {
         int tab = fk.do__6;
         int index = fk.case__3;
         cc entry;
         if(tab == 0) {
            entry = (cc)this.listA.elementAt(index);
            this.listB.addElement(entry);
            this.listA.removeElement(entry);
         } else {
            entry = (cc)this.listB.elementAt(index);
            this.listA.addElement(entry);
            this.listB.removeElement(entry);
         }

         this.int__5();
         bu.if__5();
      }

   }

   /**
    * Every array is indexed up to names.length, so each must be at least that long; a null values
    * array gives -1 for every entry, and nothing opens when names is empty.
    */
   public static void do__28(byte type, String title, String[] names, short[] ids, short[] itemIds, String[] descriptions, String[] infos, int[] values, short[] counts) {
      gk.do__40();
      gk.for__7(AngelChip.do__9);
      Vector list = new Vector();

      for(int i = 0; i < names.length; ++i) {
         eq item = new eq(type, itemIds[i], infos[i]);
         int value;
         if(values == null) {
            value = -1;
         } else {
            value = values[i];
         }

         list.addElement(new dh(bK.S, item, i, names[i], ids[i], descriptions[i], value, counts[i]));
      }

      if(list.size() > 0) {
         fk.do__16().do__4();
         fk.int__4 = true;
         fk.do__16().do__17(new String[]{title}, new Vector[]{list}, null);
      }
   }

   /**
    * The first list is built with 3 and the second with 2; nothing is shown while bu.do__18 is
    * fB.do__13, and do__4 runs only when fk is not already current.
    */
   public final void do__32(Vector first, Vector second, int sortKey, byte sortOrder) {
      this.listA = first;
      this.listB = second;
      this.sortKey = sortKey;
      this.sortOrder = sortOrder;
      gk.do__40();
      Vector left = gk.do__43(first, AngelChip.do__9.new__3, 3);
      gk.do__40();
      Vector right = gk.do__43(second, AngelChip.do__9.new__3, 2);
      if(bu.do__18 != fB.do__13) {
         fk.do__16().if__3 = true;
         fk.do__16().do__17(new String[]{bK.cp, bK.cA}, new Vector[]{left, right}, null);
         fH sortButton = gk.do__40().do__18(first, 1, 1, false);
         fH closeButton = new fH(bK.cF, new eC());
         fk.do__16().do__18(sortButton, 0);
         fk.do__16().do__18(closeButton, 1);
         if(bu.do__18 != fk.do__16()) {
            fk.do__16().do__4();
         }
      }

   }

   public final void do__4() {
      super.do__4();
      this.updateCursorIcon();
   }

   /**
    * Leaves both modes; the cursor returns to origin only when fd.do__18 finds no entry for
    * AngelChip.do__9.
    */
   private void clearSelection() {
      this.do__8 = -1;
      this.targetIndex = -1;
      do__10 = false;
      if__6 = false;
      this.updateCursorIcon();
      this.try__2 = null;
      if(fd.do__18(AngelChip.do__9.new__3) == null) {
         this.moveCursorToOrigin();
      }

   }

   /**
    * Resets for__2 and moves the view to the scaled origin, using origin.if_ as x and origin.for_
    * as y.
    */
   private void moveCursorToOrigin() {
      fd.if_(AngelChip.do__9);
      AngelChip.do__9.int_ = this.origin.if_;
      AngelChip.do__9.if_ = this.origin.for_;
      AngelChip.do__9.for__2 = 0;
      fi.do__9().do__7(this.origin.if_ * dB.this_, this.origin.for_ * dB.this_);
   }

   /**
    * The owner always gets gk's icon with its text set to bK.S, which changes that shared icon
    * object; others get it only when bu.else__2 is 0, and both get cancelIcon in int_.
    */
   private void updateCursorIcon() {
      if(this.ownerId == AngelChip.do__9.new__3) {
         this.new__3 = gk.do__40().if__5;
         this.new__3.do__2 = bK.S;
         this.int_ = this.cancelIcon;
      } else {
         this.int_ = this.cancelIcon;
         if(bu.else__2 == 0) {
            this.new__3 = gk.do__40().if__5;
         }
      }

   }
}
