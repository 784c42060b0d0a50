/*
 * Builds a fixed table of 37 track levels, numbered 0 to 36, each time a TrackLayout is
 * constructed. The constructor creates one libGDX Array per level property and then calls
 * buildLevels, which appends each level's values in order. Three private counters, scale, size and
 * laneCount, carry values from one level block to the next, so each block's numbers depend on the
 * blocks before it. Every level whose index is a multiple of 3, from 3 on, takes an offset from
 * the counters without moving them; the other levels step the counters forward. Each route is a
 * list of PathPoint objects filled through a hard-coded index into routes.
 */
package com.jalnetor.tiny;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * Static level data for the track game, held as parallel lists. Entry i of routes, startPoints,
 * scoreUnits, laneCounts, tilePaths, sizes and scales all describe level i, so every level
 * must add exactly one entry to each of these lists. buildLevels defines 37 levels, numbered 0 to
 * 36. The class is final, so level data cannot be changed by subclassing. To add or reorder
 * levels, edit buildLevels itself.
 */
public final class TrackLayout
{
		/**
		 * Holds one entry per level, and each entry is itself a raw Array of PathPoint objects in
		 * the order they were added. Because the arrays are raw, readers must cast both the outer
		 * element and each point. buildLevels reaches each inner list by a literal index right
		 * after appending it, so that index must match the route's position.
		 */
		public   Array routes = null;
		/**
		 * Holds one libGDX Vector2 per level, built from an x and y pair that is given apart from
		 * the route's own points. For example, level 0 stores (370, 350).
		 */
		public   Array startPoints = null;
		/**
		 * One boxed Integer per level. Level 0 holds the literal 18. Level i for i of 1 or more
		 * holds baseScoreUnit + 5 * i, giving 55 up to 230.
		 */
		public   Array scoreUnits = null;
		/**
		 * Holds one boxed Integer per level. Most values come from the laneCount counter, but some
		 * blocks write a literal 4, 5 or 6. Traced through buildLevels, the values run from 2 at
		 * level 0 up to 6 at level 19, and they stay at 6 through level 36.
		 */
		public   Array laneCounts = null;
		public   Array extraPoints  = null;
		public   Array timers = null;
		/**
		 * Holds one String per level of the form "road/N.png". N is read from tilePaths.size just
		 * before the append, so it always equals the level's own index, from "road/0.png" to
		 * "road/36.png".
		 */
		public   Array tilePaths = null;
		/**
		 * Holds one boxed Integer per level, taken from the size counter or from size + 10. Traced
		 * through buildLevels, the values range from 30 at level 0 to 63 at level 36.
		 */
		public   Array sizes = null;
		/**
		 * Holds one boxed Float per level, taken from the scale counter or from scale + 0.03f.
		 * Traced through buildLevels, the values go from 0.25 at level 0 to about 0.52 at level
		 * 36.
		 */
		public  Array scales = null;
		/**
		 * This is the base of the score unit formula used from level 1 on. Changing it shifts
		 * the score unit of every level except level 0 by the same amount.
		 */
		private int baseScoreUnit = 50;
		/**
		 * Running lane counter shared by all level blocks. Only the pre-increments at levels 1, 10
		 * and 19 and the guarded increment at level 11 change it, so it goes 2, 3, 4, 5, 6. The
		 * literal lane counts written at some levels leave it untouched.
		 */
		private int laneCount = 2;
		/**
		 * Running scale counter. Each scale += 0.01 adds a double and narrows the sum back to
		 * float through compound assignment, so stored values sit near, not exactly on, the
		 * hundredths. The scale + 0.03f form used every third level reads the counter but does not
		 * update it.
		 */
		private float scale = 0.25f;
		/**
		 * Running size counter. ++size raises it by 1 before the value is stored. The size + 10
		 * form every third level stores a larger value without changing the counter, so the next
		 * level continues from the smaller number.
		 */
		private int size = 30;
	
		
		/**
		 * Each new instance builds its own lists and fills them completely before the constructor
		 * returns. The fields are public and not final, so code holding an instance can replace or
		 * change any list after construction.
		 */
		public TrackLayout()
		{
			// Every list must exist before buildLevels runs, because that method only appends to
			// them and would throw a NullPointerException on any field still at its null
			// initializer.
			routes = new Array();
			startPoints = new Array();
			scoreUnits = new Array();

			laneCounts = new Array();
			extraPoints = new Array();
			timers = new Array();
			tilePaths = new Array();

			sizes = new Array();

			scales = new Array();
			// Runs last so that all lists are ready. buildLevels appends without clearing
			// anything, so it must run once per instance. A second run would add entries 37 to 73,
			// while its literal routes.get indices would still push points onto the first set of
			// routes.
			buildLevels();
		}
		
		/**
		 * Appends levels 0 to 36 in order, one block per level, and each block adds to every
		 * per-level list once. Blocks at index 3, 6, 9 and so on up to 36 store scale + 0.03f and
		 * size + 10, leaving the counters unchanged. The other blocks after level 0 advance scale
		 * by 0.01 and size by 1, except level 11, which stores size without incrementing it.
		 * Moving a block changes every later counter-based value, because each block reads the
		 * counters left by the one before.
		 */
		private void buildLevels()
		{
			// Level 0 stores the counters' starting values unchanged: scale 0.25 here and size 30
			// just below. Level 1 is the first block to advance them.
			scales.add(scale);
			

			// Stores 30 as level 0's size. The counter stays at 30 until level 1 pre-increments it
			// to 31.
			sizes.add(size);
			

		
			// tilePaths.size is 0 here, so this stores "road/0.png". Because the index comes from
			// this list's own size, the position of this statement inside a level block does not
			// matter. Levels 2, 26 and 30 add their path at a different point in the block and
			// still get the right number.
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			//Level0_______________________________________________________________
			laneCounts.add(laneCount);
			// Level 0 uses a fixed score unit of 18 instead of the formula, which would give 50
			// here. This entry still counts toward scoreUnits.size, so later levels start at
			// index 1.
			scoreUnits.add(18);
			// Level 0's start point is (370, 350). It is not one of the points in level 0's route.
			startPoints.add(new Vector2(370, 350));
			// The new inner Array lands at index 0, which the statements below fetch with
			// routes.get(0). If this append were removed, libGDX's Array.get would throw
			// IndexOutOfBoundsException. Level 0's route has 17 points, running from (720, 900) to
			// (190, 1014), and every point passes 0 as its third constructor argument.
			routes.add(new Array());
			((Array)routes.get(0)).add(new PathPoint(720, 900,0));
			((Array)routes.get(0)).add(new PathPoint(646, 917,0));
			((Array)routes.get(0)).add(new PathPoint(572, 875,0));
			((Array)routes.get(0)).add(new PathPoint(548, 774,0));
			((Array)routes.get(0)).add(new PathPoint(552, 653,0));
			((Array)routes.get(0)).add(new PathPoint(568, 397,0));
			((Array)routes.get(0)).add(new PathPoint(548, 284,0));
			((Array)routes.get(0)).add(new PathPoint(486, 193,0));
			((Array)routes.get(0)).add(new PathPoint(400, 167,0));
			((Array)routes.get(0)).add(new PathPoint(268, 183,0));
			((Array)routes.get(0)).add(new PathPoint(213, 233,0));
			((Array)routes.get(0)).add(new PathPoint(215, 239,0));
			((Array)routes.get(0)).add(new PathPoint(178, 355,0));
			((Array)routes.get(0)).add(new PathPoint(202, 540,0));
			((Array)routes.get(0)).add(new PathPoint(273, 845,0));
			((Array)routes.get(0)).add(new PathPoint(245, 983,0));
			((Array)routes.get(0)).add(new PathPoint(190, 1014,0));
			//Level1_____________________________________________________________
			
			scales.add(scale+=0.01);
			// The unnumbered statement above does scale += 0.01, so level 1 stores about 0.26 and
			// the counter keeps it. ++size stores 31 here, and both counters carry into level 2.
			sizes.add(++size);
						// tilePaths.size is 1 at this point, so level 1 gets "road/1.png".
						tilePaths.add(("road/" + tilePaths.size + ".png"));
			// The pre-increment stores 3 and leaves the counter at 3. Levels 2, 4, 5, 7 and 8
			// reuse that value without adding to it.
			laneCounts.add(++laneCount);
			// scoreUnits.size is 1 at this point, so this stores 50 + 1 * 5 = 55. The formula
			// relies on every earlier level having added exactly one score unit. Skipping one would
			// shift all later values down by 5.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 1 starts at (236, 652), read by the same index as routes entry 1.
			startPoints.add(new Vector2(236, 652));
			// routes.size becomes 2, so this inner list is index 1, matching the routes.get(1)
			// calls below. The route has 9 points, from (0, 880) to (110, 360).
			routes.add(new Array());
			((Array)routes.get(1)).add(new PathPoint(0, 880,0));
			((Array)routes.get(1)).add(new PathPoint(470, 1100,0));
			((Array)routes.get(1)).add(new PathPoint(535, 1090,0));
			((Array)routes.get(1)).add(new PathPoint(565, 1030,0));
			((Array)routes.get(1)).add(new PathPoint(565, 159,0));
			((Array)routes.get(1)).add(new PathPoint(500, 130,0));
			((Array)routes.get(1)).add(new PathPoint(468, 145,0));
			((Array)routes.get(1)).add(new PathPoint(140, 330,0));
			((Array)routes.get(1)).add(new PathPoint(110, 360,0));
			
			//Level2__________________________________________________________________
				tilePaths.add(("road/" + tilePaths.size + ".png"));
			
				// In level 2, the tile path was appended just above, before the scale. That order
				// works because each list is indexed by its own size. scale += 0.01 stores about
				// 0.27 and keeps it in the counter.
				scales.add(scale+=0.01);
			// ++size stores 32. Level 3 then adds 10 to this without changing it.
			sizes.add(++size);
			// Level 2 stores the counter's current 3 with no increment.
			laneCounts.add(laneCount);
			// The index is 2, so the score unit is 50 + 10 = 60.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 2 starts at (378, 675).
			startPoints.add(new Vector2(378, 675));
			// This inner list becomes index 2 for the routes.get(2) calls below. The route runs
			// from (613, 0) to (651, 791), the longest list of points in the first three levels.
			routes.add(new Array());
			((Array)routes.get(2)).add(new PathPoint(613, 0,0));
			((Array)routes.get(2)).add(new PathPoint(648, 130,0));
			((Array)routes.get(2)).add(new PathPoint(666, 259,0));
			((Array)routes.get(2)).add(new PathPoint(669, 427,0));
			((Array)routes.get(2)).add(new PathPoint(627, 529,0));
			((Array)routes.get(2)).add(new PathPoint(570, 579,0));
			((Array)routes.get(2)).add(new PathPoint(512, 580,0));
			((Array)routes.get(2)).add(new PathPoint(480, 525,0));
			((Array)routes.get(2)).add(new PathPoint(515, 454,0));
			((Array)routes.get(2)).add(new PathPoint(554, 405,0));
			((Array)routes.get(2)).add(new PathPoint(569, 336,0));
			((Array)routes.get(2)).add(new PathPoint(528, 290,0));
			((Array)routes.get(2)).add(new PathPoint(456, 280,0));
			((Array)routes.get(2)).add(new PathPoint(413, 312,0));
			((Array)routes.get(2)).add(new PathPoint(408, 447,0));
			((Array)routes.get(2)).add(new PathPoint(380, 490,0));
			((Array)routes.get(2)).add(new PathPoint(333, 481,0));
			((Array)routes.get(2)).add(new PathPoint(300, 350,0));
			((Array)routes.get(2)).add(new PathPoint(249, 304,0));
			((Array)routes.get(2)).add(new PathPoint(177, 322,0));
			((Array)routes.get(2)).add(new PathPoint(141, 384,0));
			((Array)routes.get(2)).add(new PathPoint(152, 451,0));
			((Array)routes.get(2)).add(new PathPoint(245, 529,0));
			((Array)routes.get(2)).add(new PathPoint(255, 582,0));
			((Array)routes.get(2)).add(new PathPoint(224, 601,0));
			((Array)routes.get(2)).add(new PathPoint(138, 557,0));
			((Array)routes.get(2)).add(new PathPoint(101, 606,0));
			((Array)routes.get(2)).add(new PathPoint(107, 748,0));
			((Array)routes.get(2)).add(new PathPoint(146, 767,0));
			((Array)routes.get(2)).add(new PathPoint(230, 740,0));
			((Array)routes.get(2)).add(new PathPoint(261, 758,0));
			((Array)routes.get(2)).add(new PathPoint(254, 809,0));
			((Array)routes.get(2)).add(new PathPoint(149, 899,0));
			((Array)routes.get(2)).add(new PathPoint(144, 956,0));
			((Array)routes.get(2)).add(new PathPoint(246, 1040,0));
			((Array)routes.get(2)).add(new PathPoint(288, 1019,0));
			((Array)routes.get(2)).add(new PathPoint(323, 872,0));
			((Array)routes.get(2)).add(new PathPoint(360, 851,0));
			((Array)routes.get(2)).add(new PathPoint(402, 874,0));
			((Array)routes.get(2)).add(new PathPoint(428, 1037,0));
			((Array)routes.get(2)).add(new PathPoint(485, 1075,0));
			((Array)routes.get(2)).add(new PathPoint(578, 1034,0));
			((Array)routes.get(2)).add(new PathPoint(603, 983,0));
			((Array)routes.get(2)).add(new PathPoint(582, 926,0));
			((Array)routes.get(2)).add(new PathPoint(489, 856,0));
			((Array)routes.get(2)).add(new PathPoint(474, 806,0));
			((Array)routes.get(2)).add(new PathPoint(503, 750,0));
			((Array)routes.get(2)).add(new PathPoint(585, 749,0));
			((Array)routes.get(2)).add(new PathPoint(651, 791,0));
			//Level3.................................................................
			scales.add(scale+0.03f);			sizes.add(size+10);
			// The statement above stores scale + 0.03f, about 0.30, and size + 10, which is 32 +
			// 10 = 42, with neither counter written. Level 4 therefore continues from about 0.27
			// and 32, not from 0.30 and 42. tilePaths.size is 3, so the path is "road/3.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Level 3 stores a literal 4 instead of laneCount. The counter stays at 3, so level 4
			// drops back to 3 lanes. Changing this to ++laneCount would raise every later
			// counter-based lane count by one.
			laneCounts.add(4);
			// The index is 3, so the score unit is 50 + 15 = 65.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 3 starts at (414, 268).
			startPoints.add(new Vector2(414, 268));
			// This inner list becomes index 3 and has 12 points, from (96, 0) to (633, 272). It
			// alternates long vertical runs at x of 96, 217, 322 and 633.
			routes.add(new Array());
			((Array)routes.get(3)).add(new PathPoint(96, 0,0));
			((Array)routes.get(3)).add(new PathPoint(96, 1107,0));
			((Array)routes.get(3)).add(new PathPoint(165, 1149,0));
			((Array)routes.get(3)).add(new PathPoint(217, 1107,0));
			((Array)routes.get(3)).add(new PathPoint(217, 245,0));
			((Array)routes.get(3)).add(new PathPoint(268, 194,0));
			((Array)routes.get(3)).add(new PathPoint(322, 245,0));
			((Array)routes.get(3)).add(new PathPoint(322, 1124,0));
			((Array)routes.get(3)).add(new PathPoint(378, 1158,0));
			((Array)routes.get(3)).add(new PathPoint(592, 1158,0));
			((Array)routes.get(3)).add(new PathPoint(633, 1124,0));
			((Array)routes.get(3)).add(new PathPoint(633, 272,0));
			//Level4.................................................................
			scales.add(scale+=0.01);		
			// The unnumbered statement above advances scale from about 0.27 to 0.28 and stores it.
			// ++size takes the counter from 32 to 33, skipping the 42 that level 3 stored.
			sizes.add(++size);
			// tilePaths.size is 4, giving "road/4.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores the counter's 3, since level 3's literal 4 never changed it.
			laneCounts.add(laneCount);

			// The index is 4, so the score unit is 70.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 4 starts at (272, 515).
			startPoints.add(new Vector2(272, 515));
			// This inner list becomes index 4 for routes.get(4). Its route begins at (720, 1000)
			// and ends at (105, 920).
			routes.add(new Array());
			((Array)routes.get(4)).add(new PathPoint(720, 1000,0));
			((Array)routes.get(4)).add(new PathPoint(655, 1000,0));
			((Array)routes.get(4)).add(new PathPoint(620, 960,0));
			((Array)routes.get(4)).add(new PathPoint(620, 145,0));
			((Array)routes.get(4)).add(new PathPoint(580, 110,0));
			((Array)routes.get(4)).add(new PathPoint(230, 110,0));
			((Array)routes.get(4)).add(new PathPoint(200, 145,0));
			((Array)routes.get(4)).add(new PathPoint(200, 255,0));
			((Array)routes.get(4)).add(new PathPoint(230, 280,0));
			((Array)routes.get(4)).add(new PathPoint(510, 280,0));
			((Array)routes.get(4)).add(new PathPoint(530, 320,0));
			((Array)routes.get(4)).add(new PathPoint(530, 1045,0));
			((Array)routes.get(4)).add(new PathPoint(510, 1075,0));
			((Array)routes.get(4)).add(new PathPoint(435, 1075,0));
			((Array)routes.get(4)).add(new PathPoint(420, 1045,0));
			((Array)routes.get(4)).add(new PathPoint(410, 420,0));
			((Array)routes.get(4)).add(new PathPoint(385, 375,0));
			((Array)routes.get(4)).add(new PathPoint(145, 375,0));
			((Array)routes.get(4)).add(new PathPoint(105, 420,0));
			((Array)routes.get(4)).add(new PathPoint(105, 920,0));
			//Level5.................................................................
			scales.add(scale+=0.01);		
			// Level 5 stores scale of about 0.29 through the statement above, and size 34 here.
			// Both counters carry these values into level 6.
			sizes.add(++size);
			// tilePaths.size is 5, giving "road/5.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores 3 lanes again, the same as levels 4 and 2.
			laneCounts.add(laneCount);
			// The index is 5, so the score unit is 75.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 5 starts at (201, 539).
			startPoints.add(new Vector2(201, 539));
			// This inner list becomes index 5 for routes.get(5). Its route begins at (720, 170)
			// and ends at (183, 354).
			routes.add(new Array());
			((Array)routes.get(5)).add(new PathPoint(720, 170,0));
			((Array)routes.get(5)).add(new PathPoint(600, 170,0));
			((Array)routes.get(5)).add(new PathPoint(565, 235,0));
			((Array)routes.get(5)).add(new PathPoint(565, 1050,0));
			((Array)routes.get(5)).add(new PathPoint(475, 1080,0));
			((Array)routes.get(5)).add(new PathPoint(400, 1080,0));
			((Array)routes.get(5)).add(new PathPoint(380, 1050,0));
			((Array)routes.get(5)).add(new PathPoint(410, 140,0));
			((Array)routes.get(5)).add(new PathPoint(350, 100,0));
			((Array)routes.get(5)).add(new PathPoint(318, 110,0));
			((Array)routes.get(5)).add(new PathPoint(175, 200,0));
			((Array)routes.get(5)).add(new PathPoint(117, 320,0));
			((Array)routes.get(5)).add(new PathPoint(90, 395,0));
			((Array)routes.get(5)).add(new PathPoint(67, 454,0));
			((Array)routes.get(5)).add(new PathPoint(73, 672,0));
			((Array)routes.get(5)).add(new PathPoint(112, 870,0));
			((Array)routes.get(5)).add(new PathPoint(186, 990,0));
			((Array)routes.get(5)).add(new PathPoint(280, 1057,0));
			((Array)routes.get(5)).add(new PathPoint(303, 980,0));
			((Array)routes.get(5)).add(new PathPoint(303, 900,0));
			((Array)routes.get(5)).add(new PathPoint(308, 800,0));
			((Array)routes.get(5)).add(new PathPoint(348, 240,0));
			((Array)routes.get(5)).add(new PathPoint(248, 249,0));
			((Array)routes.get(5)).add(new PathPoint(183, 354,0));
			//Level6.................................................................
			scales.add(scale+0.03f);		
			// Level 6 follows the every-third-level form: the statement above stores about 0.29 +
			// 0.03 = 0.32, and this stores 34 + 10 = 44. Both counters stay at about 0.29 and 34
			// for level 7.
			sizes.add(size+10);
			// tilePaths.size is 6, giving "road/6.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores a literal 4 again, as level 3 did, leaving laneCount at 3.
			laneCounts.add(4);
			// The index is 6, so the score unit is 80.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 6 starts at (525, 415).
			startPoints.add(new Vector2(525, 415));
			// This inner list becomes index 6 for routes.get(6). Its route begins at (0, 1050) and
			// zigzags through horizontal runs to (222, 340).
			routes.add(new Array());
			((Array)routes.get(6)).add(new PathPoint(0, 1050,0));
			((Array)routes.get(6)).add(new PathPoint(570, 1050,0));
			((Array)routes.get(6)).add(new PathPoint(612, 1041,0));
			((Array)routes.get(6)).add(new PathPoint(627, 1014,0));
			((Array)routes.get(6)).add(new PathPoint(627, 932,0));
			((Array)routes.get(6)).add(new PathPoint(614, 900,0));
			((Array)routes.get(6)).add(new PathPoint(576, 880,0));
			((Array)routes.get(6)).add(new PathPoint(147, 880,0));
			((Array)routes.get(6)).add(new PathPoint(122, 873,0));
			((Array)routes.get(6)).add(new PathPoint(110, 845,0));
			((Array)routes.get(6)).add(new PathPoint(110, 764,0));
			((Array)routes.get(6)).add(new PathPoint(119, 734,0));
			((Array)routes.get(6)).add(new PathPoint(149, 720,0));
			((Array)routes.get(6)).add(new PathPoint(590, 720,0));
			((Array)routes.get(6)).add(new PathPoint(617, 705,0));
			((Array)routes.get(6)).add(new PathPoint(632, 680,0));
			((Array)routes.get(6)).add(new PathPoint(632, 584,0));
			((Array)routes.get(6)).add(new PathPoint(615, 554,0));
			((Array)routes.get(6)).add(new PathPoint(588, 542,0));
			((Array)routes.get(6)).add(new PathPoint(149, 542,0));
			((Array)routes.get(6)).add(new PathPoint(116, 530,0));
			((Array)routes.get(6)).add(new PathPoint(104, 494,0));
			((Array)routes.get(6)).add(new PathPoint(104, 197,0));
			((Array)routes.get(6)).add(new PathPoint(117, 149,0));
			((Array)routes.get(6)).add(new PathPoint(158, 127,0));
			((Array)routes.get(6)).add(new PathPoint(206, 137,0));
			((Array)routes.get(6)).add(new PathPoint(222, 187,0));
			((Array)routes.get(6)).add(new PathPoint(222, 340,0));

			//Level7.................................................................
			scales.add(scale+=0.01);		
			// The statement above advances scale to about 0.30. ++size stores 35, one more than
			// level 5's 34, since level 6's 44 was never written back.
			sizes.add(++size);
			// tilePaths.size is 7, giving "road/7.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores the unchanged counter value 3.
				laneCounts.add(laneCount);
			// The index is 7, so the score unit is 85.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 7 starts at (318, 609).
			startPoints.add(new Vector2(318, 609));
			// This inner list becomes index 7 for routes.get(7). Its route begins at (0, 863) and
			// ends at (350, 890).
			routes.add(new Array());
			((Array)routes.get(7)).add(new PathPoint(0, 863,0));
			((Array)routes.get(7)).add(new PathPoint(60, 772,0));
			((Array)routes.get(7)).add(new PathPoint(90, 495,0));
			((Array)routes.get(7)).add(new PathPoint(115, 330,0));
			((Array)routes.get(7)).add(new PathPoint(146, 269,0));
			((Array)routes.get(7)).add(new PathPoint(206, 207,0));
			((Array)routes.get(7)).add(new PathPoint(273, 169,0));
			((Array)routes.get(7)).add(new PathPoint(324, 153,0));
			((Array)routes.get(7)).add(new PathPoint(396, 152,0));
			((Array)routes.get(7)).add(new PathPoint(504, 181,0));
			((Array)routes.get(7)).add(new PathPoint(600, 285,0));
			((Array)routes.get(7)).add(new PathPoint(610, 410,0));
			((Array)routes.get(7)).add(new PathPoint(586, 608,0));
			((Array)routes.get(7)).add(new PathPoint(588, 784,0));
			((Array)routes.get(7)).add(new PathPoint(589, 882,0));
			((Array)routes.get(7)).add(new PathPoint(564, 962,0));
			((Array)routes.get(7)).add(new PathPoint(493, 1040,0));
			((Array)routes.get(7)).add(new PathPoint(387, 1078,0));
			((Array)routes.get(7)).add(new PathPoint(283, 1048,0));
			((Array)routes.get(7)).add(new PathPoint(190, 960,0));
			((Array)routes.get(7)).add(new PathPoint(158, 748,0));
			((Array)routes.get(7)).add(new PathPoint(180, 435,0));
			((Array)routes.get(7)).add(new PathPoint(279, 295,0));
			((Array)routes.get(7)).add(new PathPoint(389, 290,0));
			((Array)routes.get(7)).add(new PathPoint(493, 430,0));
			((Array)routes.get(7)).add(new PathPoint(490, 700,0));
			((Array)routes.get(7)).add(new PathPoint(437, 840,0));
			((Array)routes.get(7)).add(new PathPoint(400, 883,0));
			((Array)routes.get(7)).add(new PathPoint(350, 890,0));


			//Level8.........................................................................
			scales.add(scale+=0.01);		
			// Level 8 stores scale of about 0.31 through the statement above and size 36 here.
			// Level 9 then adds its offsets to these values.
			sizes.add(++size);
			// tilePaths.size is 8, giving "road/8.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Still 3 lanes. The counter does not rise until level 10.
			laneCounts.add(laneCount);
			// The index is 8, so the score unit is 90.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 8 starts at (268, 392).
			startPoints.add(new Vector2(268, 392));
			// This inner list becomes index 8 for routes.get(8). Its route begins at (417, 0) and
			// ends at (243, 807).
			routes.add(new Array());
			((Array)routes.get(8)).add(new PathPoint(417, 0,0));
			((Array)routes.get(8)).add(new PathPoint(417, 464,0));
			((Array)routes.get(8)).add(new PathPoint(387, 520,0));
			((Array)routes.get(8)).add(new PathPoint(327, 542,0));
			((Array)routes.get(8)).add(new PathPoint(138, 542,0));
			((Array)routes.get(8)).add(new PathPoint(96, 565,0));
			((Array)routes.get(8)).add(new PathPoint(78, 614,0));
			((Array)routes.get(8)).add(new PathPoint(78, 1019,0));
			((Array)routes.get(8)).add(new PathPoint(102, 1058,0));
			((Array)routes.get(8)).add(new PathPoint(156, 1079,0));
			((Array)routes.get(8)).add(new PathPoint(560, 1079,0));
			((Array)routes.get(8)).add(new PathPoint(603, 1065,0));
			((Array)routes.get(8)).add(new PathPoint(618, 1020,0));
			((Array)routes.get(8)).add(new PathPoint(618, 185,0));
			((Array)routes.get(8)).add(new PathPoint(582, 127,0));
			((Array)routes.get(8)).add(new PathPoint(521, 130,0));
			((Array)routes.get(8)).add(new PathPoint(497, 169,0));
			((Array)routes.get(8)).add(new PathPoint(497, 750,0));
			((Array)routes.get(8)).add(new PathPoint(471, 786,0));
			((Array)routes.get(8)).add(new PathPoint(440, 807,0));
			((Array)routes.get(8)).add(new PathPoint(243, 807,0));
			//Level9.........................................................................
			scales.add(scale+0.03f);		
			// Level 9 stores about 0.31 + 0.03 = 0.34 through the statement above, and 36 + 10 =
			// 46 here. Neither counter moves, so level 10 continues from about 0.31 and 36.
			sizes.add(size+10);
			// tilePaths.size is 9, giving "road/9.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores a literal 4, the third and last time a literal 4 appears. laneCount is still
			// 3 at this point.
			laneCounts.add(4);
			// The index is 9, so the score unit is 95.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 9 starts at (332, 400).
			startPoints.add(new Vector2(332, 400));
			// This inner list becomes index 9 for routes.get(9). Its route begins at (0, 1160) and
			// weaves through rows between x 109 and 646, ending at (177, 358).
			routes.add(new Array());
			((Array)routes.get(9)).add(new PathPoint(0, 1160,0));
			((Array)routes.get(9)).add(new PathPoint(595, 1160,0));
			((Array)routes.get(9)).add(new PathPoint(646, 1127,0));
			((Array)routes.get(9)).add(new PathPoint(646, 1073,0));
			((Array)routes.get(9)).add(new PathPoint(595, 1034,0));
			((Array)routes.get(9)).add(new PathPoint(151, 1034,0));
			((Array)routes.get(9)).add(new PathPoint(109, 998,0));
			((Array)routes.get(9)).add(new PathPoint(109, 942,0));
			((Array)routes.get(9)).add(new PathPoint(151, 909,0));
			((Array)routes.get(9)).add(new PathPoint(595, 909,0));
			((Array)routes.get(9)).add(new PathPoint(646, 879,0));
			((Array)routes.get(9)).add(new PathPoint(646, 806,0));
			((Array)routes.get(9)).add(new PathPoint(595, 770,0));
			((Array)routes.get(9)).add(new PathPoint(151, 770,0));
			((Array)routes.get(9)).add(new PathPoint(109, 749,0));
			((Array)routes.get(9)).add(new PathPoint(109, 696,0));
			((Array)routes.get(9)).add(new PathPoint(151, 665,0));
			((Array)routes.get(9)).add(new PathPoint(595, 665,0));
			((Array)routes.get(9)).add(new PathPoint(640, 660,0));
			((Array)routes.get(9)).add(new PathPoint(645, 623,0));
			((Array)routes.get(9)).add(new PathPoint(645, 236,0));
			((Array)routes.get(9)).add(new PathPoint(624, 202,0));
			((Array)routes.get(9)).add(new PathPoint(577, 202,0));
			((Array)routes.get(9)).add(new PathPoint(556, 236,0));
			((Array)routes.get(9)).add(new PathPoint(556, 502,0));
			((Array)routes.get(9)).add(new PathPoint(528, 535,0));
			((Array)routes.get(9)).add(new PathPoint(213, 535,0));
			((Array)routes.get(9)).add(new PathPoint(184, 523,0));
			((Array)routes.get(9)).add(new PathPoint(177, 487,0));
			((Array)routes.get(9)).add(new PathPoint(177, 358,0));

			//Level10................................................................
			scales.add(scale+=0.01);		
			// Level 10 stores scale of about 0.32 through the statement above and size 37 here.
			sizes.add(++size);
			// tilePaths.size is 10, giving "road/10.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// The pre-increment takes laneCount from 3 to 4 and stores 4. This is the first
				// counter-based level to match the literal 4 used at levels 3, 6 and 9.
				laneCounts.add(++laneCount);
			// The index is 10, so the score unit is 100.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 10 starts at (446, 767).
			startPoints.add(new Vector2(446, 767));
			// This inner list becomes index 10 for routes.get(10). Its route begins at (156, 1280)
			// and ends at (440, 334).
			routes.add(new Array());
			((Array)routes.get(10)).add(new PathPoint(156, 1280,0));
			((Array)routes.get(10)).add(new PathPoint(156, 1087,0));
			((Array)routes.get(10)).add(new PathPoint(272, 958,0));
			((Array)routes.get(10)).add(new PathPoint(273, 925,0));
			((Array)routes.get(10)).add(new PathPoint(254, 899,0));
			((Array)routes.get(10)).add(new PathPoint(153, 818,0));
			((Array)routes.get(10)).add(new PathPoint(130, 781,0));
			((Array)routes.get(10)).add(new PathPoint(149, 733,0));
			((Array)routes.get(10)).add(new PathPoint(260, 640,0));
			((Array)routes.get(10)).add(new PathPoint(276, 611,0));
			((Array)routes.get(10)).add(new PathPoint(257, 591,0));
			((Array)routes.get(10)).add(new PathPoint(140, 480,0));
			((Array)routes.get(10)).add(new PathPoint(128, 443,0));
			((Array)routes.get(10)).add(new PathPoint(146, 408,0));
			((Array)routes.get(10)).add(new PathPoint(296, 319,0));
			((Array)routes.get(10)).add(new PathPoint(339, 306,0));
			((Array)routes.get(10)).add(new PathPoint(339, 1229,0));
			((Array)routes.get(10)).add(new PathPoint(405, 1216,0));
			((Array)routes.get(10)).add(new PathPoint(588, 1111,0));
			((Array)routes.get(10)).add(new PathPoint(623, 1078,0));
			((Array)routes.get(10)).add(new PathPoint(633, 1033,0));
			((Array)routes.get(10)).add(new PathPoint(596, 1005,0));
			((Array)routes.get(10)).add(new PathPoint(458, 1005,0));
			((Array)routes.get(10)).add(new PathPoint(424, 999,0));
			((Array)routes.get(10)).add(new PathPoint(434, 960,0));
			((Array)routes.get(10)).add(new PathPoint(593, 810,0));
			((Array)routes.get(10)).add(new PathPoint(606, 769,0));
			((Array)routes.get(10)).add(new PathPoint(583, 731,0));
			((Array)routes.get(10)).add(new PathPoint(440, 566,0));
			((Array)routes.get(10)).add(new PathPoint(421, 535,0));
			((Array)routes.get(10)).add(new PathPoint(443, 504,0));
			((Array)routes.get(10)).add(new PathPoint(593, 488,0));
			((Array)routes.get(10)).add(new PathPoint(630, 467,0));
			((Array)routes.get(10)).add(new PathPoint(606, 424,0));
			((Array)routes.get(10)).add(new PathPoint(440, 334,0));
			//Level11...............................................................
			scales.add(scale+=0.01);		
			// Level 11 advances scale to about 0.33 through the statement above, but it stores
			// size without ++. Both levels 10 and 11 therefore get 37, the counter stays at 37,
			// and level 12's size + 10 gives 47.
			sizes.add(size);
			// tilePaths.size is 11, giving "road/11.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// The guard raises laneCount only while it is below 6. Here it is 4, so the
			// pre-increment stores 5 and leaves the counter at 5. Had the counter already been 6,
			// the value 6 would be stored unchanged.
			laneCounts.add(laneCount>=6? laneCount : ++laneCount);
			// The index is 11, so the score unit is 105.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 11 starts at (273, 750).
			startPoints.add(new Vector2(273, 750));
			// This inner list becomes index 11 for routes.get(11). Its route begins at (154, 1280)
			// and ends at (157, 446).
			routes.add(new Array());
			((Array)routes.get(11)).add(new PathPoint(154, 1280,0));
			((Array)routes.get(11)).add(new PathPoint(154, 940,0));
			((Array)routes.get(11)).add(new PathPoint(180, 904,0));
			((Array)routes.get(11)).add(new PathPoint(216, 879,0));
			((Array)routes.get(11)).add(new PathPoint(249, 888,0));
			((Array)routes.get(11)).add(new PathPoint(272, 906,0));
			((Array)routes.get(11)).add(new PathPoint(396, 1186,0));
			((Array)routes.get(11)).add(new PathPoint(440, 1219,0));
			((Array)routes.get(11)).add(new PathPoint(493, 1216,0));
			((Array)routes.get(11)).add(new PathPoint(525, 1175,0));
			((Array)routes.get(11)).add(new PathPoint(403, 893,0));
			((Array)routes.get(11)).add(new PathPoint(414, 842,0));
			((Array)routes.get(11)).add(new PathPoint(447, 832,0));
			((Array)routes.get(11)).add(new PathPoint(492, 865,0));
			((Array)routes.get(11)).add(new PathPoint(585, 1035,0));
			((Array)routes.get(11)).add(new PathPoint(612, 1051,0));
			((Array)routes.get(11)).add(new PathPoint(645, 1044,0));
			((Array)routes.get(11)).add(new PathPoint(656, 1023,0));
			((Array)routes.get(11)).add(new PathPoint(645, 485,0));
			((Array)routes.get(11)).add(new PathPoint(628, 451,0));
			((Array)routes.get(11)).add(new PathPoint(601, 439,0));
			((Array)routes.get(11)).add(new PathPoint(561, 454,0));
			((Array)routes.get(11)).add(new PathPoint(451, 646,0));
			((Array)routes.get(11)).add(new PathPoint(412, 674,0));
			((Array)routes.get(11)).add(new PathPoint(378, 646,0));
			((Array)routes.get(11)).add(new PathPoint(375, 619,0));
			((Array)routes.get(11)).add(new PathPoint(472, 380,0));
			((Array)routes.get(11)).add(new PathPoint(453, 352,0));
			((Array)routes.get(11)).add(new PathPoint(405, 341,0));
			((Array)routes.get(11)).add(new PathPoint(373, 371,0));
			((Array)routes.get(11)).add(new PathPoint(265, 614,0));
			((Array)routes.get(11)).add(new PathPoint(223, 616,0));
			((Array)routes.get(11)).add(new PathPoint(180, 593,0));
			((Array)routes.get(11)).add(new PathPoint(166, 554,0));
			((Array)routes.get(11)).add(new PathPoint(157, 446,0));

			//Level12..................................................................................
			scales.add(scale+0.03f);		
			// Level 12 stores about 0.33 + 0.03 = 0.36 through the statement above, and 37 + 10 =
			// 47 here. Both counters keep their level 11 values.
			sizes.add(size+10);
				// tilePaths.size is 12, giving "road/12.png".
				tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores a literal 5, which equals laneCount's current 5, so the result matches what
			// the counter would give. The counter itself is not touched.
			laneCounts.add(5);
			// The index is 12, so the score unit is 110.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 12 starts at (377, 382).
			startPoints.add(new Vector2(377, 382));
			// This inner list becomes index 12 for routes.get(12). Its route begins at (619, 0)
			// and ends at (295, 744).
			routes.add(new Array());
			((Array)routes.get(12)).add(new PathPoint(619, 0,0));
			((Array)routes.get(12)).add(new PathPoint(619, 462,0));
			((Array)routes.get(12)).add(new PathPoint(598, 498,0));
			((Array)routes.get(12)).add(new PathPoint(559, 507,0));
			((Array)routes.get(12)).add(new PathPoint(259, 507,0));
			((Array)routes.get(12)).add(new PathPoint(228, 497,0));
			((Array)routes.get(12)).add(new PathPoint(210, 476,0));
			((Array)routes.get(12)).add(new PathPoint(210, 261,0));
			((Array)routes.get(12)).add(new PathPoint(199, 241,0));
			((Array)routes.get(12)).add(new PathPoint(178, 234,0));
			((Array)routes.get(12)).add(new PathPoint(141, 234,0));
			((Array)routes.get(12)).add(new PathPoint(109, 247,0));
			((Array)routes.get(12)).add(new PathPoint(95, 272,0));
			((Array)routes.get(12)).add(new PathPoint(95, 1072,0));
			((Array)routes.get(12)).add(new PathPoint(105, 1116,0));
			((Array)routes.get(12)).add(new PathPoint(144, 1143,0));
			((Array)routes.get(12)).add(new PathPoint(576, 1143,0));
			((Array)routes.get(12)).add(new PathPoint(604, 1142,0));
			((Array)routes.get(12)).add(new PathPoint(619, 1114,0));
			((Array)routes.get(12)).add(new PathPoint(619, 658,0));
			((Array)routes.get(12)).add(new PathPoint(591, 642,0));
			((Array)routes.get(12)).add(new PathPoint(560, 631,0));
			((Array)routes.get(12)).add(new PathPoint(219, 631,0));
			((Array)routes.get(12)).add(new PathPoint(197, 639,0));
			((Array)routes.get(12)).add(new PathPoint(182, 662,0));
			((Array)routes.get(12)).add(new PathPoint(182, 974,0));
			((Array)routes.get(12)).add(new PathPoint(197, 997,0));
			((Array)routes.get(12)).add(new PathPoint(225, 1012,0));
			((Array)routes.get(12)).add(new PathPoint(475, 1012,0));
			((Array)routes.get(12)).add(new PathPoint(504, 1004,0));
			((Array)routes.get(12)).add(new PathPoint(523, 987,0));
			((Array)routes.get(12)).add(new PathPoint(523, 778,0));
			((Array)routes.get(12)).add(new PathPoint(509, 753,0));
			((Array)routes.get(12)).add(new PathPoint(481, 744,0));
			((Array)routes.get(12)).add(new PathPoint(295, 744,0));

			//Level13..............................................................................
			scales.add(scale+=0.01);		
			// Level 13 stores scale of about 0.34 through the statement above. ++size moves the
			// counter from 37 to 38, skipping level 12's 47.
			sizes.add(++size);
			// tilePaths.size is 13, giving "road/13.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores the counter's 5, set at level 11.
				laneCounts.add(laneCount);
			// The index is 13, so the score unit is 115.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 13 starts at (298, 865).
			startPoints.add(new Vector2(298, 865));
			// This inner list becomes index 13 for routes.get(13). Its route begins at (0, 309),
			// takes long diagonal legs, and ends at (330, 1045).
			routes.add(new Array());
			((Array)routes.get(13)).add(new PathPoint(0, 309,0));
			((Array)routes.get(13)).add(new PathPoint(550, 204,0));
			((Array)routes.get(13)).add(new PathPoint(586, 220,0));
			((Array)routes.get(13)).add(new PathPoint(610, 258,0));
			((Array)routes.get(13)).add(new PathPoint(573, 1111,0));
			((Array)routes.get(13)).add(new PathPoint(553, 1147,0));
			((Array)routes.get(13)).add(new PathPoint(518, 1159,0));
			((Array)routes.get(13)).add(new PathPoint(490, 1147,0));
			((Array)routes.get(13)).add(new PathPoint(474, 1118,0));
			((Array)routes.get(13)).add(new PathPoint(405, 422,0));
			((Array)routes.get(13)).add(new PathPoint(374, 401,0));
			((Array)routes.get(13)).add(new PathPoint(339, 407,0));
			((Array)routes.get(13)).add(new PathPoint(87, 953,0));
			((Array)routes.get(13)).add(new PathPoint(98, 994,0));
			((Array)routes.get(13)).add(new PathPoint(127, 1019,0));
			((Array)routes.get(13)).add(new PathPoint(330, 1045,0));

			//Level14,..................................................................................
			scales.add(scale+=0.01);		
			// Level 14 stores scale of about 0.35 through the statement above and size 39 here.
			sizes.add(++size);
			// tilePaths.size is 14, giving "road/14.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 5 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 14, so the score unit is 120.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 14 starts at (355, 630).
			startPoints.add(new Vector2(355, 630));
			// This inner list becomes index 14 for routes.get(14). Its route begins at (494, 1280)
			// and curls inward to end at (563, 227).
			routes.add(new Array());
			((Array)routes.get(14)).add(new PathPoint(494, 1280,0));
			((Array)routes.get(14)).add(new PathPoint(455, 1085,0));
			((Array)routes.get(14)).add(new PathPoint(421, 1042,0));
			((Array)routes.get(14)).add(new PathPoint(373, 1009,0));
			((Array)routes.get(14)).add(new PathPoint(278, 996,0));
			((Array)routes.get(14)).add(new PathPoint(196, 911,0));
			((Array)routes.get(14)).add(new PathPoint(147, 842,0));
			((Array)routes.get(14)).add(new PathPoint(106, 748,0));
			((Array)routes.get(14)).add(new PathPoint(88, 621,0));
			((Array)routes.get(14)).add(new PathPoint(92, 527,0));
			((Array)routes.get(14)).add(new PathPoint(120, 414,0));
			((Array)routes.get(14)).add(new PathPoint(172, 329,0));
			((Array)routes.get(14)).add(new PathPoint(271, 263,0));
			((Array)routes.get(14)).add(new PathPoint(391, 242,0));
			((Array)routes.get(14)).add(new PathPoint(501, 334,0));
			((Array)routes.get(14)).add(new PathPoint(586, 467,0));
			((Array)routes.get(14)).add(new PathPoint(575, 586,0));
			((Array)routes.get(14)).add(new PathPoint(540, 616,0));
			((Array)routes.get(14)).add(new PathPoint(504, 605,0));
			((Array)routes.get(14)).add(new PathPoint(494, 571,0));
			((Array)routes.get(14)).add(new PathPoint(490, 508,0));
			((Array)routes.get(14)).add(new PathPoint(458, 424,0));
			((Array)routes.get(14)).add(new PathPoint(398, 377,0));
			((Array)routes.get(14)).add(new PathPoint(306, 382,0));
			((Array)routes.get(14)).add(new PathPoint(221, 454,0));
			((Array)routes.get(14)).add(new PathPoint(193, 582,0));
			((Array)routes.get(14)).add(new PathPoint(210, 713,0));
			((Array)routes.get(14)).add(new PathPoint(267, 801,0));
			((Array)routes.get(14)).add(new PathPoint(356, 860,0));
			((Array)routes.get(14)).add(new PathPoint(456, 874,0));
			((Array)routes.get(14)).add(new PathPoint(554, 853,0));
			((Array)routes.get(14)).add(new PathPoint(626, 770,0));
			((Array)routes.get(14)).add(new PathPoint(672, 616,0));
			((Array)routes.get(14)).add(new PathPoint(667, 446,0));
			((Array)routes.get(14)).add(new PathPoint(630, 322,0));
			((Array)routes.get(14)).add(new PathPoint(563, 227,0));

			//Level15.................................................................
			scales.add(scale+0.03f);		
			// Level 15 stores about 0.35 + 0.03 = 0.38 through the statement above, and 39 + 10 =
			// 49 here. The counters remain at about 0.35 and 39.
			sizes.add(size+10);
			// tilePaths.size is 15, giving "road/15.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores a literal 5, the same value laneCount holds, without changing the
				// counter.
				laneCounts.add(5);
			// The index is 15, so the score unit is 125.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 15 starts at (404, 610).
			startPoints.add(new Vector2(404, 610));
			// This inner list becomes index 15 for routes.get(15). Its route begins at (720, 1130)
			// and ends at (302, 417).
			routes.add(new Array());
			((Array)routes.get(15)).add(new PathPoint(720, 1130,0));
			((Array)routes.get(15)).add(new PathPoint(418, 1185,0));
			((Array)routes.get(15)).add(new PathPoint(257, 1178,0));
			((Array)routes.get(15)).add(new PathPoint(158, 1156,0));
			((Array)routes.get(15)).add(new PathPoint(129, 1124,0));
			((Array)routes.get(15)).add(new PathPoint(137, 1089,0));
			((Array)routes.get(15)).add(new PathPoint(185, 1066,0));
			((Array)routes.get(15)).add(new PathPoint(278, 1065,0));
			((Array)routes.get(15)).add(new PathPoint(445, 1063,0));
			((Array)routes.get(15)).add(new PathPoint(557, 1050,0));
			((Array)routes.get(15)).add(new PathPoint(611, 1017,0));
			((Array)routes.get(15)).add(new PathPoint(626, 971,0));
			((Array)routes.get(15)).add(new PathPoint(592, 945,0));
			((Array)routes.get(15)).add(new PathPoint(525, 947,0));
			((Array)routes.get(15)).add(new PathPoint(284, 967,0));
			((Array)routes.get(15)).add(new PathPoint(188, 966,0));
			((Array)routes.get(15)).add(new PathPoint(148, 931,0));
			((Array)routes.get(15)).add(new PathPoint(174, 888,0));
			((Array)routes.get(15)).add(new PathPoint(284, 865,0));
			((Array)routes.get(15)).add(new PathPoint(532, 848,0));
			((Array)routes.get(15)).add(new PathPoint(600, 809,0));
			((Array)routes.get(15)).add(new PathPoint(578, 765,0));
			((Array)routes.get(15)).add(new PathPoint(517, 744,0));
			((Array)routes.get(15)).add(new PathPoint(244, 749,0));
			((Array)routes.get(15)).add(new PathPoint(179, 731,0));
			((Array)routes.get(15)).add(new PathPoint(169, 706,0));
			((Array)routes.get(15)).add(new PathPoint(214, 647,0));
			((Array)routes.get(15)).add(new PathPoint(241, 608,0));
			((Array)routes.get(15)).add(new PathPoint(220, 527,0));
			((Array)routes.get(15)).add(new PathPoint(302, 417,0));

			//Level16..............................................................
			scales.add(scale+=0.01);		
			// Level 16 stores scale of about 0.36 through the statement above. ++size gives 40.
			sizes.add(++size);
			// tilePaths.size is 16, giving "road/16.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 5 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 16, so the score unit is 130.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 16 starts at (182, 725).
			startPoints.add(new Vector2(182, 725));
			// This inner list becomes index 16 for routes.get(16). Its route begins at (635, 1280)
			// and ends at (248, 1158).
			routes.add(new Array());
			((Array)routes.get(16)).add(new PathPoint(635, 1280,0));
			((Array)routes.get(16)).add(new PathPoint(635, 434,0));
			((Array)routes.get(16)).add(new PathPoint(611, 393,0));
			((Array)routes.get(16)).add(new PathPoint(583, 371,0));
			((Array)routes.get(16)).add(new PathPoint(545, 389,0));
			((Array)routes.get(16)).add(new PathPoint(532, 440,0));
			((Array)routes.get(16)).add(new PathPoint(485, 1079,0));
			((Array)routes.get(16)).add(new PathPoint(459, 1139,0));
			((Array)routes.get(16)).add(new PathPoint(421, 1149,0));
			((Array)routes.get(16)).add(new PathPoint(392, 1142,0));
			((Array)routes.get(16)).add(new PathPoint(379, 1110,0));
			((Array)routes.get(16)).add(new PathPoint(424, 485,0));
			((Array)routes.get(16)).add(new PathPoint(417, 411,0));
			((Array)routes.get(16)).add(new PathPoint(383, 362,0));
			((Array)routes.get(16)).add(new PathPoint(314, 355,0));
			((Array)routes.get(16)).add(new PathPoint(231, 399,0));
			((Array)routes.get(16)).add(new PathPoint(204, 434,0));
			((Array)routes.get(16)).add(new PathPoint(191, 460,0));
			((Array)routes.get(16)).add(new PathPoint(209, 506,0));
			((Array)routes.get(16)).add(new PathPoint(275, 561,0));
			((Array)routes.get(16)).add(new PathPoint(319, 639,0));
			((Array)routes.get(16)).add(new PathPoint(326, 741,0));
			((Array)routes.get(16)).add(new PathPoint(292, 861,0));
			((Array)routes.get(16)).add(new PathPoint(259, 909,0));
			((Array)routes.get(16)).add(new PathPoint(180, 940,0));
			((Array)routes.get(16)).add(new PathPoint(127, 1009,0));
			((Array)routes.get(16)).add(new PathPoint(125, 1064,0));
			((Array)routes.get(16)).add(new PathPoint(158, 1114,0));
			((Array)routes.get(16)).add(new PathPoint(248, 1158,0));

			//Level17...........................................................
			scales.add(scale+=0.01);		
			// Level 17 stores scale of about 0.37 through the statement above and size 41 here.
			// Level 18 adds its offsets to these values.
			sizes.add(++size);
			// tilePaths.size is 17, giving "road/17.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 5 lanes, the last counter-based 5 before level 19 raises it.
				laneCounts.add(laneCount);
			// The index is 17, so the score unit is 135.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 17 starts at (383, 843).
			startPoints.add(new Vector2(383, 843));
			// This inner list becomes index 17 for routes.get(17). Its route begins at (0, 190)
			// and serpentines through rows between x 124 and 654, ending at (486, 1044).
			routes.add(new Array());
			((Array)routes.get(17)).add(new PathPoint(0, 190,0));
			((Array)routes.get(17)).add(new PathPoint(486, 190,0));
			((Array)routes.get(17)).add(new PathPoint(518, 202,0));
			((Array)routes.get(17)).add(new PathPoint(531, 229,0));
			((Array)routes.get(17)).add(new PathPoint(531, 293,0));
			((Array)routes.get(17)).add(new PathPoint(515, 317,0));
			((Array)routes.get(17)).add(new PathPoint(486, 323,0));
			((Array)routes.get(17)).add(new PathPoint(164, 323,0));
			((Array)routes.get(17)).add(new PathPoint(134, 339,0));
			((Array)routes.get(17)).add(new PathPoint(124, 365,0));
			((Array)routes.get(17)).add(new PathPoint(124, 411,0));
			((Array)routes.get(17)).add(new PathPoint(135, 440,0));
			((Array)routes.get(17)).add(new PathPoint(164, 449,0));
			((Array)routes.get(17)).add(new PathPoint(614, 449,0));
			((Array)routes.get(17)).add(new PathPoint(643, 459,0));
			((Array)routes.get(17)).add(new PathPoint(654, 480,0));
			((Array)routes.get(17)).add(new PathPoint(654, 543,0));
			((Array)routes.get(17)).add(new PathPoint(640, 567,0));
			((Array)routes.get(17)).add(new PathPoint(614, 577,0));
			((Array)routes.get(17)).add(new PathPoint(158, 577,0));
			((Array)routes.get(17)).add(new PathPoint(134, 591,0));
			((Array)routes.get(17)).add(new PathPoint(124, 617,0));
			((Array)routes.get(17)).add(new PathPoint(124, 1083,0));
			((Array)routes.get(17)).add(new PathPoint(134, 1112,0));
			((Array)routes.get(17)).add(new PathPoint(164, 1124,0));
			((Array)routes.get(17)).add(new PathPoint(544, 1124,0));
			((Array)routes.get(17)).add(new PathPoint(574, 1110,0));
			((Array)routes.get(17)).add(new PathPoint(584, 1083,0));
			((Array)routes.get(17)).add(new PathPoint(584, 695,0));
			((Array)routes.get(17)).add(new PathPoint(573, 665,0));
			((Array)routes.get(17)).add(new PathPoint(545, 655,0));
			((Array)routes.get(17)).add(new PathPoint(244, 655,0));
			((Array)routes.get(17)).add(new PathPoint(215, 676,0));
			((Array)routes.get(17)).add(new PathPoint(205, 703,0));
			((Array)routes.get(17)).add(new PathPoint(205, 1013,0));
			((Array)routes.get(17)).add(new PathPoint(213, 1043,0));
			((Array)routes.get(17)).add(new PathPoint(239, 1054,0));
			((Array)routes.get(17)).add(new PathPoint(459, 1054,0));
			((Array)routes.get(17)).add(new PathPoint(486, 1044,0));

			//Level18..............................................................
			scales.add(scale+0.03f);		
			// Level 18 stores about 0.37 + 0.03 = 0.40 through the statement above, and 41 + 10 =
			// 51 here. Neither counter is written.
			sizes.add(size+10);
			// tilePaths.size is 18, giving "road/18.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores a literal 5 for the last time. From level 21 on, the every-third-level
				// literal becomes 6.
				laneCounts.add(5);
			// The index is 18, so the score unit is 140.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 18 starts at (437, 521).
			startPoints.add(new Vector2(437, 521));
			// This inner list becomes index 18 for routes.get(18). Its route begins at (0, 996)
			// and ends at (316, 391).
			routes.add(new Array());
			((Array)routes.get(18)).add(new PathPoint(0, 996,0));
			((Array)routes.get(18)).add(new PathPoint(38, 946,0));
			((Array)routes.get(18)).add(new PathPoint(101, 885,0));
			((Array)routes.get(18)).add(new PathPoint(165, 869,0));
			((Array)routes.get(18)).add(new PathPoint(231, 887,0));
			((Array)routes.get(18)).add(new PathPoint(268, 933,0));
			((Array)routes.get(18)).add(new PathPoint(287, 1009,0));
			((Array)routes.get(18)).add(new PathPoint(278, 1098,0));
			((Array)routes.get(18)).add(new PathPoint(278, 1173,0));
			((Array)routes.get(18)).add(new PathPoint(315, 1230,0));
			((Array)routes.get(18)).add(new PathPoint(368, 1257,0));
			((Array)routes.get(18)).add(new PathPoint(437, 1242,0));
			((Array)routes.get(18)).add(new PathPoint(477, 1189,0));
			((Array)routes.get(18)).add(new PathPoint(480, 1104,0));
			((Array)routes.get(18)).add(new PathPoint(462, 1028,0));
			((Array)routes.get(18)).add(new PathPoint(427, 959,0));
			((Array)routes.get(18)).add(new PathPoint(405, 890,0));
			((Array)routes.get(18)).add(new PathPoint(413, 819,0));
			((Array)routes.get(18)).add(new PathPoint(461, 761,0));
			((Array)routes.get(18)).add(new PathPoint(535, 735,0));
			((Array)routes.get(18)).add(new PathPoint(601, 681,0));
			((Array)routes.get(18)).add(new PathPoint(633, 597,0));
			((Array)routes.get(18)).add(new PathPoint(642, 476,0));
			((Array)routes.get(18)).add(new PathPoint(604, 370,0));
			((Array)routes.get(18)).add(new PathPoint(543, 297,0));
			((Array)routes.get(18)).add(new PathPoint(461, 251,0));
			((Array)routes.get(18)).add(new PathPoint(364, 235,0));
			((Array)routes.get(18)).add(new PathPoint(261, 267,0));
			((Array)routes.get(18)).add(new PathPoint(180, 328,0));
			((Array)routes.get(18)).add(new PathPoint(125, 404,0));
			((Array)routes.get(18)).add(new PathPoint(96, 495,0));
			((Array)routes.get(18)).add(new PathPoint(96, 590,0));
			((Array)routes.get(18)).add(new PathPoint(123, 677,0));
			((Array)routes.get(18)).add(new PathPoint(180, 747,0));
			((Array)routes.get(18)).add(new PathPoint(247, 795,0));
			((Array)routes.get(18)).add(new PathPoint(308, 796,0));
			((Array)routes.get(18)).add(new PathPoint(351, 739,0));
			((Array)routes.get(18)).add(new PathPoint(347, 661,0));
			((Array)routes.get(18)).add(new PathPoint(315, 592,0));
			((Array)routes.get(18)).add(new PathPoint(270, 529,0));
			((Array)routes.get(18)).add(new PathPoint(266, 454,0));
			((Array)routes.get(18)).add(new PathPoint(316, 391,0));

			//Level19..............................................................................
			scales.add(scale+=0.01);		
			// Level 19 stores scale of about 0.38 through the statement above. ++size moves the
			// counter from 41 to 42.
			sizes.add(++size);
			// tilePaths.size is 19, giving "road/19.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// The pre-increment takes laneCount from 5 to 6 and stores 6. No later statement
			// changes the counter, so every counter-based level after this gets 6.
			laneCounts.add(++laneCount);
			// The index is 19, so the score unit is 145.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 19 starts at (227, 230).
			startPoints.add(new Vector2(227, 230));
			// This inner list becomes index 19 for routes.get(19). Its route begins at (720, 990)
			// and ends at (479, 394).
			routes.add(new Array());
			((Array)routes.get(19)).add(new PathPoint(720, 990,0));
			((Array)routes.get(19)).add(new PathPoint(567, 1029,0));
			((Array)routes.get(19)).add(new PathPoint(421, 1066,0));
			((Array)routes.get(19)).add(new PathPoint(295, 1080,0));
			((Array)routes.get(19)).add(new PathPoint(187, 1075,0));
			((Array)routes.get(19)).add(new PathPoint(123, 1042,0));
			((Array)routes.get(19)).add(new PathPoint(125, 980,0));
			((Array)routes.get(19)).add(new PathPoint(178, 939,0));
			((Array)routes.get(19)).add(new PathPoint(263, 939,0));
			((Array)routes.get(19)).add(new PathPoint(353, 948,0));
			((Array)routes.get(19)).add(new PathPoint(422, 926,0));
			((Array)routes.get(19)).add(new PathPoint(459, 879,0));
			((Array)routes.get(19)).add(new PathPoint(452, 833,0));
			((Array)routes.get(19)).add(new PathPoint(408, 802,0));
			((Array)routes.get(19)).add(new PathPoint(279, 795,0));
			((Array)routes.get(19)).add(new PathPoint(132, 795,0));
			((Array)routes.get(19)).add(new PathPoint(65, 765,0));
			((Array)routes.get(19)).add(new PathPoint(47, 707,0));
			((Array)routes.get(19)).add(new PathPoint(97, 661,0));
			((Array)routes.get(19)).add(new PathPoint(191, 652,0));
			((Array)routes.get(19)).add(new PathPoint(291, 661,0));
			((Array)routes.get(19)).add(new PathPoint(405, 680,0));
			((Array)routes.get(19)).add(new PathPoint(507, 684,0));
			((Array)routes.get(19)).add(new PathPoint(564, 659,0));
			((Array)routes.get(19)).add(new PathPoint(569, 601,0));
			((Array)routes.get(19)).add(new PathPoint(527, 555,0));
			((Array)routes.get(19)).add(new PathPoint(344, 526,0));
			((Array)routes.get(19)).add(new PathPoint(150, 505,0));
			((Array)routes.get(19)).add(new PathPoint(90, 448,0));
			((Array)routes.get(19)).add(new PathPoint(107, 381,0));
			((Array)routes.get(19)).add(new PathPoint(183, 355,0));
			((Array)routes.get(19)).add(new PathPoint(290, 360,0));
			((Array)routes.get(19)).add(new PathPoint(479, 394,0));

			//Level20...................................................................
			scales.add(scale+=0.01);		
			// Level 20 stores scale of about 0.39 through the statement above and size 43 here.
			sizes.add(++size);
			// tilePaths.size is 20, giving "road/20.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 20, so the score unit is 150.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 20 starts at (413, 503).
			startPoints.add(new Vector2(413, 503));
			// This inner list becomes index 20 for routes.get(20). Its route begins at (0, 1040)
			// and ends at (497, 365).
			routes.add(new Array());
			((Array)routes.get(20)).add(new PathPoint(0, 1040,0));
			((Array)routes.get(20)).add(new PathPoint(49, 949,0));
			((Array)routes.get(20)).add(new PathPoint(100, 879,0));
			((Array)routes.get(20)).add(new PathPoint(179, 838,0));
			((Array)routes.get(20)).add(new PathPoint(237, 843,0));
			((Array)routes.get(20)).add(new PathPoint(272, 900,0));
			((Array)routes.get(20)).add(new PathPoint(270, 990,0));
			((Array)routes.get(20)).add(new PathPoint(254, 1096,0));
			((Array)routes.get(20)).add(new PathPoint(265, 1181,0));
			((Array)routes.get(20)).add(new PathPoint(317, 1239,0));
			((Array)routes.get(20)).add(new PathPoint(394, 1257,0));
			((Array)routes.get(20)).add(new PathPoint(463, 1210,0));
			((Array)routes.get(20)).add(new PathPoint(492, 1125,0));
			((Array)routes.get(20)).add(new PathPoint(474, 1020,0));
			((Array)routes.get(20)).add(new PathPoint(429, 933,0));
			((Array)routes.get(20)).add(new PathPoint(343, 838,0));
			((Array)routes.get(20)).add(new PathPoint(227, 732,0));
			((Array)routes.get(20)).add(new PathPoint(171, 618,0));
			((Array)routes.get(20)).add(new PathPoint(151, 497,0));
			((Array)routes.get(20)).add(new PathPoint(179, 370,0));
			((Array)routes.get(20)).add(new PathPoint(248, 281,0));
			((Array)routes.get(20)).add(new PathPoint(335, 235,0));
			((Array)routes.get(20)).add(new PathPoint(431, 220,0));
			((Array)routes.get(20)).add(new PathPoint(542, 259,0));
			((Array)routes.get(20)).add(new PathPoint(613, 341,0));
			((Array)routes.get(20)).add(new PathPoint(643, 445,0));
			((Array)routes.get(20)).add(new PathPoint(625, 568,0));
			((Array)routes.get(20)).add(new PathPoint(553, 661,0));
			((Array)routes.get(20)).add(new PathPoint(450, 692,0));
			((Array)routes.get(20)).add(new PathPoint(333, 671,0));
			((Array)routes.get(20)).add(new PathPoint(259, 587,0));
			((Array)routes.get(20)).add(new PathPoint(248, 503,0));
			((Array)routes.get(20)).add(new PathPoint(275, 415,0));
			((Array)routes.get(20)).add(new PathPoint(338, 354,0));
			((Array)routes.get(20)).add(new PathPoint(420, 338,0));
			((Array)routes.get(20)).add(new PathPoint(497, 365,0));

			//Level21..........................................................
			scales.add(scale+0.03f);		
			// Level 21 stores about 0.39 + 0.03 = 0.42 through the statement above, and 43 + 10 =
			// 53 here. The counters remain at about 0.39 and 43.
			sizes.add(size+10);
			// tilePaths.size is 21, giving "road/21.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores a literal 6, which equals the counter's value at this point.
				laneCounts.add(6);
			// The index is 21, so the score unit is 155.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 21 starts at (497, 685).
			startPoints.add(new Vector2(497, 685));
			// This inner list becomes index 21 for routes.get(21). Its route begins at (0, 433)
			// and ends at (598, 1062).
			routes.add(new Array());
			((Array)routes.get(21)).add(new PathPoint(0, 433,0));
			((Array)routes.get(21)).add(new PathPoint(81, 433,0));
			((Array)routes.get(21)).add(new PathPoint(110, 451,0));
			((Array)routes.get(21)).add(new PathPoint(124, 481,0));
			((Array)routes.get(21)).add(new PathPoint(124, 970,0));
			((Array)routes.get(21)).add(new PathPoint(134, 1032,0));
			((Array)routes.get(21)).add(new PathPoint(182, 1062,0));
			((Array)routes.get(21)).add(new PathPoint(249, 1048,0));
			((Array)routes.get(21)).add(new PathPoint(276, 977,0));
			((Array)routes.get(21)).add(new PathPoint(276, 412,0));
			((Array)routes.get(21)).add(new PathPoint(290, 352,0));
			((Array)routes.get(21)).add(new PathPoint(343, 313,0));
			((Array)routes.get(21)).add(new PathPoint(518, 313,0));
			((Array)routes.get(21)).add(new PathPoint(561, 331,0));
			((Array)routes.get(21)).add(new PathPoint(584, 400,0));
			((Array)routes.get(21)).add(new PathPoint(578, 481,0));
			((Array)routes.get(21)).add(new PathPoint(547, 531,0));
			((Array)routes.get(21)).add(new PathPoint(520, 541,0));
			((Array)routes.get(21)).add(new PathPoint(398, 541,0));
			((Array)routes.get(21)).add(new PathPoint(366, 557,0));
			((Array)routes.get(21)).add(new PathPoint(354, 586,0));
			((Array)routes.get(21)).add(new PathPoint(354, 1002,0));
			((Array)routes.get(21)).add(new PathPoint(370, 1044,0));
			((Array)routes.get(21)).add(new PathPoint(410, 1062,0));
			((Array)routes.get(21)).add(new PathPoint(598, 1062,0));
			
			//Level22......................................................
			scales.add(scale+=0.01);		
			// Level 22 stores scale of about 0.40 through the statement above and size 44 here.
			sizes.add(++size);
			// tilePaths.size is 22, giving "road/22.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 22, so the score unit is 160.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 22 starts at (386, 857).
			startPoints.add(new Vector2(386, 857));
			// This inner list becomes index 22 for routes.get(22). Its route begins at (0, 416)
			// and ends at (306, 1028).
			routes.add(new Array());
			((Array)routes.get(22)).add(new PathPoint(0, 416,0));
			((Array)routes.get(22)).add(new PathPoint(196, 416,0));
			((Array)routes.get(22)).add(new PathPoint(229, 406,0));
			((Array)routes.get(22)).add(new PathPoint(246, 374,0));
			((Array)routes.get(22)).add(new PathPoint(246, 258,0));
			((Array)routes.get(22)).add(new PathPoint(262, 229,0));
			((Array)routes.get(22)).add(new PathPoint(312, 229,0));
			((Array)routes.get(22)).add(new PathPoint(343, 252,0));
			((Array)routes.get(22)).add(new PathPoint(349, 289,0));
			((Array)routes.get(22)).add(new PathPoint(372, 314,0));
			((Array)routes.get(22)).add(new PathPoint(577, 314,0));
			((Array)routes.get(22)).add(new PathPoint(606, 331,0));
			((Array)routes.get(22)).add(new PathPoint(622, 356,0));
			((Array)routes.get(22)).add(new PathPoint(622, 503,0));
			((Array)routes.get(22)).add(new PathPoint(613, 530,0));
			((Array)routes.get(22)).add(new PathPoint(587, 546,0));
			((Array)routes.get(22)).add(new PathPoint(147, 546,0));
			((Array)routes.get(22)).add(new PathPoint(121, 567,0));
			((Array)routes.get(22)).add(new PathPoint(121, 619,0));
			((Array)routes.get(22)).add(new PathPoint(147, 636,0));
			((Array)routes.get(22)).add(new PathPoint(576, 636,0));
			((Array)routes.get(22)).add(new PathPoint(605, 651,0));
			((Array)routes.get(22)).add(new PathPoint(622, 675,0));
			((Array)routes.get(22)).add(new PathPoint(622, 1084,0));
			((Array)routes.get(22)).add(new PathPoint(613, 1121,0));
			((Array)routes.get(22)).add(new PathPoint(582, 1139,0));
			((Array)routes.get(22)).add(new PathPoint(193, 1139,0));
			((Array)routes.get(22)).add(new PathPoint(164, 1116,0));
			((Array)routes.get(22)).add(new PathPoint(153, 1086,0));
			((Array)routes.get(22)).add(new PathPoint(153, 759,0));
			((Array)routes.get(22)).add(new PathPoint(163, 722,0));
			((Array)routes.get(22)).add(new PathPoint(195, 712,0));
			((Array)routes.get(22)).add(new PathPoint(520, 712,0));
			((Array)routes.get(22)).add(new PathPoint(552, 731,0));
			((Array)routes.get(22)).add(new PathPoint(560, 760,0));
			((Array)routes.get(22)).add(new PathPoint(560, 984,0));
			((Array)routes.get(22)).add(new PathPoint(545, 1013,0));
			((Array)routes.get(22)).add(new PathPoint(518, 1028,0));
			((Array)routes.get(22)).add(new PathPoint(306, 1028,0));
			
			//Level23..........................................................................
			scales.add(scale+=0.01);		
			// Level 23 stores scale of about 0.41 through the statement above and size 45 here.
			// Level 24 adds its offsets to these values.
			sizes.add(++size);
			// tilePaths.size is 23, giving "road/23.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 23, so the score unit is 165.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 23 starts at (188, 599).
			startPoints.add(new Vector2(188, 599));
			// This inner list becomes index 23 for routes.get(23). Its route begins at (720, 1080)
			// and ends at (159, 966).
			routes.add(new Array());
			((Array)routes.get(23)).add(new PathPoint(720, 1080,0));
			((Array)routes.get(23)).add(new PathPoint(333, 1080,0));
			((Array)routes.get(23)).add(new PathPoint(300, 1066,0));
			((Array)routes.get(23)).add(new PathPoint(285, 1041,0));
			((Array)routes.get(23)).add(new PathPoint(285, 928,0));
			((Array)routes.get(23)).add(new PathPoint(306, 900,0));
			((Array)routes.get(23)).add(new PathPoint(339, 892,0));
			((Array)routes.get(23)).add(new PathPoint(561, 892,0));
			((Array)routes.get(23)).add(new PathPoint(600, 879,0));
			((Array)routes.get(23)).add(new PathPoint(619, 844,0));
			((Array)routes.get(23)).add(new PathPoint(619, 330,0));
			((Array)routes.get(23)).add(new PathPoint(607, 290,0));
			((Array)routes.get(23)).add(new PathPoint(567, 267,0));
			((Array)routes.get(23)).add(new PathPoint(381, 267,0));
			((Array)routes.get(23)).add(new PathPoint(351, 281,0));
			((Array)routes.get(23)).add(new PathPoint(331, 317,0));
			((Array)routes.get(23)).add(new PathPoint(331, 459,0));
			((Array)routes.get(23)).add(new PathPoint(339, 494,0));
			((Array)routes.get(23)).add(new PathPoint(370, 515,0));
			((Array)routes.get(23)).add(new PathPoint(463, 515,0));
			((Array)routes.get(23)).add(new PathPoint(496, 539,0));
			((Array)routes.get(23)).add(new PathPoint(496, 714,0));
			((Array)routes.get(23)).add(new PathPoint(490, 744,0));
			((Array)routes.get(23)).add(new PathPoint(460, 760,0));
			((Array)routes.get(23)).add(new PathPoint(195, 760,0));
			((Array)routes.get(23)).add(new PathPoint(159, 789,0));
			((Array)routes.get(23)).add(new PathPoint(159, 966,0));
			
			//Level24..........................................................................
			scales.add(scale+0.03f);		
			// Level 24 stores about 0.41 + 0.03 = 0.44 through the statement above, and 45 + 10 =
			// 55 here. Both counters stay where level 23 left them.
			sizes.add(size+10);
				// tilePaths.size is 24, giving "road/24.png".
				tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Stores a literal 6, the last literal lane count in the table. Levels 27, 30, 33 and
			// 36 read laneCount instead and get the same 6.
			laneCounts.add(6);
			// The index is 24, so the score unit is 170.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 24 starts at (353, 590).
			startPoints.add(new Vector2(353, 590));
			
			// This inner list becomes index 24 for routes.get(24). Its route begins at (720, 1007)
			// and ends at (442, 376).
			routes.add(new Array());
			((Array)routes.get(24)).add(new PathPoint(720, 1007,0));
			((Array)routes.get(24)).add(new PathPoint(585, 1077,0));
			((Array)routes.get(24)).add(new PathPoint(468, 1119,0));
			((Array)routes.get(24)).add(new PathPoint(430, 1119,0));
			((Array)routes.get(24)).add(new PathPoint(406, 1103,0));
			((Array)routes.get(24)).add(new PathPoint(394, 1064,0));
			((Array)routes.get(24)).add(new PathPoint(390, 995,0));
			((Array)routes.get(24)).add(new PathPoint(397, 897,0));
			((Array)routes.get(24)).add(new PathPoint(424, 807,0));
			((Array)routes.get(24)).add(new PathPoint(471, 735,0));
			((Array)routes.get(24)).add(new PathPoint(523, 690,0));
			((Array)routes.get(24)).add(new PathPoint(570, 657,0));
			((Array)routes.get(24)).add(new PathPoint(607, 604,0));
			((Array)routes.get(24)).add(new PathPoint(621, 527,0));
			((Array)routes.get(24)).add(new PathPoint(621, 439,0));
			((Array)routes.get(24)).add(new PathPoint(586, 340,0));
			((Array)routes.get(24)).add(new PathPoint(538, 271,0));
			((Array)routes.get(24)).add(new PathPoint(460, 220,0));
			((Array)routes.get(24)).add(new PathPoint(351, 200,0));
			((Array)routes.get(24)).add(new PathPoint(241, 224,0));
			((Array)routes.get(24)).add(new PathPoint(163, 295,0));
			((Array)routes.get(24)).add(new PathPoint(102, 416,0));
			((Array)routes.get(24)).add(new PathPoint(67, 571,0));
			((Array)routes.get(24)).add(new PathPoint(60, 711,0));
			((Array)routes.get(24)).add(new PathPoint(82, 875,0));
			((Array)routes.get(24)).add(new PathPoint(144, 1038,0));
			((Array)routes.get(24)).add(new PathPoint(210, 1113,0));
			((Array)routes.get(24)).add(new PathPoint(258, 1127,0));
			((Array)routes.get(24)).add(new PathPoint(291, 1095,0));
			((Array)routes.get(24)).add(new PathPoint(280, 1030,0));
			((Array)routes.get(24)).add(new PathPoint(219, 921,0));
			((Array)routes.get(24)).add(new PathPoint(177, 807,0));
			((Array)routes.get(24)).add(new PathPoint(154, 695,0));
			((Array)routes.get(24)).add(new PathPoint(166, 563,0));
			((Array)routes.get(24)).add(new PathPoint(195, 464,0));
			((Array)routes.get(24)).add(new PathPoint(255, 380,0));
			((Array)routes.get(24)).add(new PathPoint(319, 346,0));
			((Array)routes.get(24)).add(new PathPoint(390, 355,0));
			((Array)routes.get(24)).add(new PathPoint(442, 376,0));
		
			//Level25......................................................................
			scales.add(scale+=0.01);		
			// Level 25 stores scale of about 0.42 through the statement above and size 46 here.
			sizes.add(++size);
			// tilePaths.size is 25, giving "road/25.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 25, so the score unit is 175.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 25 starts at (464, 623), which shares its x with the route's first two points.
			startPoints.add(new Vector2(464, 623));
			
			// This inner list becomes index 25 for routes.get(25). Its route begins at (464, 1280)
			// and ends at (285, 325).
			routes.add(new Array());
			((Array)routes.get(25)).add(new PathPoint(464, 1280,0));
			((Array)routes.get(25)).add(new PathPoint(464, 1089,0));
			((Array)routes.get(25)).add(new PathPoint(458, 1064,0));
			((Array)routes.get(25)).add(new PathPoint(435, 1053,0));
			((Array)routes.get(25)).add(new PathPoint(216, 1053,0));
			((Array)routes.get(25)).add(new PathPoint(188, 1041,0));
			((Array)routes.get(25)).add(new PathPoint(177, 1017,0));
			((Array)routes.get(25)).add(new PathPoint(177, 897,0));
			((Array)routes.get(25)).add(new PathPoint(167, 872,0));
			((Array)routes.get(25)).add(new PathPoint(146, 860,0));
			((Array)routes.get(25)).add(new PathPoint(111, 860,0));
			((Array)routes.get(25)).add(new PathPoint(83, 830,0));
			((Array)routes.get(25)).add(new PathPoint(83, 641,0));
			((Array)routes.get(25)).add(new PathPoint(114, 610,0));
			((Array)routes.get(25)).add(new PathPoint(227, 610,0));
			((Array)routes.get(25)).add(new PathPoint(252, 638,0));
			((Array)routes.get(25)).add(new PathPoint(252, 918,0));
			((Array)routes.get(25)).add(new PathPoint(279, 950,0));
			((Array)routes.get(25)).add(new PathPoint(519, 950,0));
			((Array)routes.get(25)).add(new PathPoint(560, 930,0));
			((Array)routes.get(25)).add(new PathPoint(560, 833,0));
			((Array)routes.get(25)).add(new PathPoint(534, 803,0));
			((Array)routes.get(25)).add(new PathPoint(350, 803,0));
			((Array)routes.get(25)).add(new PathPoint(320, 779,0));
			((Array)routes.get(25)).add(new PathPoint(320, 568,0));
			((Array)routes.get(25)).add(new PathPoint(297, 536,0));
			((Array)routes.get(25)).add(new PathPoint(183, 536,0));
			((Array)routes.get(25)).add(new PathPoint(159, 508,0));
			((Array)routes.get(25)).add(new PathPoint(159, 194,0));
			((Array)routes.get(25)).add(new PathPoint(176, 163,0));
			((Array)routes.get(25)).add(new PathPoint(303, 163,0));
			((Array)routes.get(25)).add(new PathPoint(330, 140,0));
			((Array)routes.get(25)).add(new PathPoint(330, 64,0));
			((Array)routes.get(25)).add(new PathPoint(356, 38,0));
			((Array)routes.get(25)).add(new PathPoint(455, 38,0));
			((Array)routes.get(25)).add(new PathPoint(482, 65,0));
			((Array)routes.get(25)).add(new PathPoint(482, 301,0));
			((Array)routes.get(25)).add(new PathPoint(456, 325,0));
			((Array)routes.get(25)).add(new PathPoint(285, 325,0));

			//Level26.....................................................................................
			scales.add(scale+=0.01);		
			// Level 26 stores scale of about 0.43 through the statement above and size 47 here.
			sizes.add(++size);
			// Level 26 appends its lane count and score unit before its tile path, unlike most
			// blocks. The values are unaffected, because each list uses only its own size.
			laneCounts.add(laneCount);
			// The index is 26, so the score unit is 180.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 26 starts at (317, 638).
			startPoints.add(new Vector2(317, 638));
			// This runs after the start point, yet tilePaths.size is still 26, so the path is
			// "road/26.png". Adding a second tilePaths append anywhere in this block would shift
			// every later level's file number by one.
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// This inner list becomes index 26 for routes.get(26). Its route begins at (0, 272)
			// and ends at (275, 835).
			routes.add(new Array());
			((Array)routes.get(26)).add(new PathPoint(0, 272,0));
			((Array)routes.get(26)).add(new PathPoint(78, 272,0));
			((Array)routes.get(26)).add(new PathPoint(98, 296,0));
			((Array)routes.get(26)).add(new PathPoint(98, 1161,0));
			((Array)routes.get(26)).add(new PathPoint(123, 1189,0));
			((Array)routes.get(26)).add(new PathPoint(429, 1189,0));
			((Array)routes.get(26)).add(new PathPoint(464, 1174,0));
			((Array)routes.get(26)).add(new PathPoint(600, 892,0));
			((Array)routes.get(26)).add(new PathPoint(603, 855,0));
			((Array)routes.get(26)).add(new PathPoint(380, 222,0));
			((Array)routes.get(26)).add(new PathPoint(363, 194,0));
			((Array)routes.get(26)).add(new PathPoint(191, 194,0));
			((Array)routes.get(26)).add(new PathPoint(165, 201,0));
			((Array)routes.get(26)).add(new PathPoint(161, 233,0));
			((Array)routes.get(26)).add(new PathPoint(161, 1075,0));
			((Array)routes.get(26)).add(new PathPoint(174, 1101,0));
			((Array)routes.get(26)).add(new PathPoint(198, 1113,0));
			((Array)routes.get(26)).add(new PathPoint(392, 1113,0));
			((Array)routes.get(26)).add(new PathPoint(431, 1090,0));
			((Array)routes.get(26)).add(new PathPoint(533, 871,0));
			((Array)routes.get(26)).add(new PathPoint(519, 844,0));
			((Array)routes.get(26)).add(new PathPoint(494, 835,0));
			((Array)routes.get(26)).add(new PathPoint(275, 835,0));
			
			//Level27............................................................................
			scales.add(scale+0.03f);		
			// Level 27 stores about 0.43 + 0.03 = 0.46 through the statement above, and 47 + 10 =
			// 57 here. Neither counter is written.
			sizes.add(size+10);
			// tilePaths.size is 27, giving "road/27.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			// Unlike the earlier every-third-level blocks, this reads laneCount rather than a
			// literal. It stores 6, the same as a literal would.
			laneCounts.add(laneCount);
			// The index is 27, so the score unit is 185.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 27 starts at (341, 881).
			startPoints.add(new Vector2(341, 881));
			
			// This inner list becomes index 27 for routes.get(27). Its route begins at (0, 438)
			// and ends at (491, 838).
			routes.add(new Array());
			((Array)routes.get(27)).add(new PathPoint(0, 438,0));
			((Array)routes.get(27)).add(new PathPoint(97, 438,0));
			((Array)routes.get(27)).add(new PathPoint(115, 464,0));
			((Array)routes.get(27)).add(new PathPoint(115, 551,0));
			((Array)routes.get(27)).add(new PathPoint(131, 571,0));
			((Array)routes.get(27)).add(new PathPoint(186, 571,0));
			((Array)routes.get(27)).add(new PathPoint(206, 552,0));
			((Array)routes.get(27)).add(new PathPoint(206, 281,0));
			((Array)routes.get(27)).add(new PathPoint(225, 251,0));
			((Array)routes.get(27)).add(new PathPoint(296, 251,0));
			((Array)routes.get(27)).add(new PathPoint(321, 278,0));
			((Array)routes.get(27)).add(new PathPoint(321, 551,0));
			((Array)routes.get(27)).add(new PathPoint(339, 573,0));
			((Array)routes.get(27)).add(new PathPoint(395, 573,0));
			((Array)routes.get(27)).add(new PathPoint(417, 551,0));
			((Array)routes.get(27)).add(new PathPoint(417, 281,0));
			((Array)routes.get(27)).add(new PathPoint(437, 248,0));
			((Array)routes.get(27)).add(new PathPoint(518, 248,0));
			((Array)routes.get(27)).add(new PathPoint(546, 276,0));
			((Array)routes.get(27)).add(new PathPoint(546, 597,0));
			((Array)routes.get(27)).add(new PathPoint(521, 626,0));
			((Array)routes.get(27)).add(new PathPoint(156, 626,0));
			((Array)routes.get(27)).add(new PathPoint(129, 660,0));
			((Array)routes.get(27)).add(new PathPoint(129, 1089,0));
			((Array)routes.get(27)).add(new PathPoint(155, 1123,0));
			((Array)routes.get(27)).add(new PathPoint(590, 1123,0));
			((Array)routes.get(27)).add(new PathPoint(627, 1099,0));
			((Array)routes.get(27)).add(new PathPoint(627, 733,0));
			((Array)routes.get(27)).add(new PathPoint(602, 702,0));
			((Array)routes.get(27)).add(new PathPoint(222, 702,0));
			((Array)routes.get(27)).add(new PathPoint(195, 735,0));
			((Array)routes.get(27)).add(new PathPoint(195, 1029,0));
			((Array)routes.get(27)).add(new PathPoint(228, 1053,0));
			((Array)routes.get(27)).add(new PathPoint(470, 1053,0));
			((Array)routes.get(27)).add(new PathPoint(491, 1026,0));
			((Array)routes.get(27)).add(new PathPoint(491, 838,0));
			
			//Level28..........................................................................
			scales.add(scale+=0.01);		
			// Level 28 stores scale of about 0.44 through the statement above. ++size moves the
			// counter from 47 to 48.
			sizes.add(++size);
			// tilePaths.size is 28, giving "road/28.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 28, so the score unit is 190.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 28 starts at (260, 236).
			startPoints.add(new Vector2(260, 236));
			
			// This inner list becomes index 28 for routes.get(28). Its route begins at (720, 410)
			// and ends at (466, 336), making it one of the longest point lists in the table.
			routes.add(new Array());
			((Array)routes.get(28)).add(new PathPoint(720, 410,0));
			((Array)routes.get(28)).add(new PathPoint(620, 554,0));
			((Array)routes.get(28)).add(new PathPoint(606, 576,0));
			((Array)routes.get(28)).add(new PathPoint(626, 882,0));
			((Array)routes.get(28)).add(new PathPoint(620, 916,0));
			((Array)routes.get(28)).add(new PathPoint(592, 942,0));
			((Array)routes.get(28)).add(new PathPoint(502, 984,0));
			((Array)routes.get(28)).add(new PathPoint(468, 1008,0));
			((Array)routes.get(28)).add(new PathPoint(420, 1114,0));
			((Array)routes.get(28)).add(new PathPoint(378, 1142,0));
			((Array)routes.get(28)).add(new PathPoint(330, 1140,0));
			((Array)routes.get(28)).add(new PathPoint(314, 1098,0));
			((Array)routes.get(28)).add(new PathPoint(324, 1046,0));
			((Array)routes.get(28)).add(new PathPoint(372, 972,0));
			((Array)routes.get(28)).add(new PathPoint(480, 892,0));
			((Array)routes.get(28)).add(new PathPoint(538, 854,0));
			((Array)routes.get(28)).add(new PathPoint(552, 814,0));
			((Array)routes.get(28)).add(new PathPoint(486, 790,0));
			((Array)routes.get(28)).add(new PathPoint(414, 828,0));
			((Array)routes.get(28)).add(new PathPoint(326, 902,0));
			((Array)routes.get(28)).add(new PathPoint(246, 1026,0));
			((Array)routes.get(28)).add(new PathPoint(212, 1066,0));
			((Array)routes.get(28)).add(new PathPoint(168, 1068,0));
			((Array)routes.get(28)).add(new PathPoint(144, 1030,0));
			((Array)routes.get(28)).add(new PathPoint(172, 950,0));
			((Array)routes.get(28)).add(new PathPoint(246, 852,0));
			((Array)routes.get(28)).add(new PathPoint(338, 770,0));
			((Array)routes.get(28)).add(new PathPoint(476, 692,0));
			((Array)routes.get(28)).add(new PathPoint(528, 676,0));
			((Array)routes.get(28)).add(new PathPoint(538, 644,0));
			((Array)routes.get(28)).add(new PathPoint(518, 604,0));
			((Array)routes.get(28)).add(new PathPoint(460, 610,0));
			((Array)routes.get(28)).add(new PathPoint(328, 670,0));
			((Array)routes.get(28)).add(new PathPoint(216, 746,0));
			((Array)routes.get(28)).add(new PathPoint(170, 780,0));
			((Array)routes.get(28)).add(new PathPoint(132, 780,0));
			((Array)routes.get(28)).add(new PathPoint(114, 740,0));
			((Array)routes.get(28)).add(new PathPoint(142, 676,0));
			((Array)routes.get(28)).add(new PathPoint(208, 628,0));
			((Array)routes.get(28)).add(new PathPoint(504, 524,0));
			((Array)routes.get(28)).add(new PathPoint(578, 492,0));
			((Array)routes.get(28)).add(new PathPoint(592, 460,0));
			((Array)routes.get(28)).add(new PathPoint(570, 424,0));
			((Array)routes.get(28)).add(new PathPoint(520, 418,0));
			((Array)routes.get(28)).add(new PathPoint(210, 524,0));
			((Array)routes.get(28)).add(new PathPoint(160, 536,0));
			((Array)routes.get(28)).add(new PathPoint(128, 502,0));
			((Array)routes.get(28)).add(new PathPoint(156, 460,0));
			((Array)routes.get(28)).add(new PathPoint(204, 428,0));
			((Array)routes.get(28)).add(new PathPoint(466, 336,0));

			//Level29............................................................................
			scales.add(scale+=0.01);		
			// Level 29 stores scale of about 0.45 through the statement above and size 49 here.
			// Level 30 adds its offsets to these values.
			sizes.add(++size);
			// tilePaths.size is 29, giving "road/29.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 29, so the score unit is 195.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 29 starts at (326, 536).
			startPoints.add(new Vector2(326, 536));
			
			// This inner list becomes index 29 for routes.get(29). Its route begins at (720, 849)
			// and spirals inward to end at (359, 781).
			routes.add(new Array());
			((Array)routes.get(29)).add(new PathPoint(720, 849,0));
			((Array)routes.get(29)).add(new PathPoint(641, 975,0));
			((Array)routes.get(29)).add(new PathPoint(533, 1062,0));
			((Array)routes.get(29)).add(new PathPoint(420, 1101,0));
			((Array)routes.get(29)).add(new PathPoint(296, 1101,0));
			((Array)routes.get(29)).add(new PathPoint(209, 1063,0));
			((Array)routes.get(29)).add(new PathPoint(114, 955,0));
			((Array)routes.get(29)).add(new PathPoint(65, 810,0));
			((Array)routes.get(29)).add(new PathPoint(36, 599,0));
			((Array)routes.get(29)).add(new PathPoint(50, 459,0));
			((Array)routes.get(29)).add(new PathPoint(80, 326,0));
			((Array)routes.get(29)).add(new PathPoint(138, 206,0));
			((Array)routes.get(29)).add(new PathPoint(218, 134,0));
			((Array)routes.get(29)).add(new PathPoint(314, 104,0));
			((Array)routes.get(29)).add(new PathPoint(419, 108,0));
			((Array)routes.get(29)).add(new PathPoint(512, 156,0));
			((Array)routes.get(29)).add(new PathPoint(582, 243,0));
			((Array)routes.get(29)).add(new PathPoint(618, 330,0));
			((Array)routes.get(29)).add(new PathPoint(632, 422,0));
			((Array)routes.get(29)).add(new PathPoint(632, 549,0));
			((Array)routes.get(29)).add(new PathPoint(614, 696,0));
			((Array)routes.get(29)).add(new PathPoint(581, 811,0));
			((Array)routes.get(29)).add(new PathPoint(524, 909,0));
			((Array)routes.get(29)).add(new PathPoint(452, 955,0));
			((Array)routes.get(29)).add(new PathPoint(368, 969,0));
			((Array)routes.get(29)).add(new PathPoint(275, 936,0));
			((Array)routes.get(29)).add(new PathPoint(192, 843,0));
			((Array)routes.get(29)).add(new PathPoint(155, 724,0));
			((Array)routes.get(29)).add(new PathPoint(143, 578,0));
			((Array)routes.get(29)).add(new PathPoint(164, 435,0));
			((Array)routes.get(29)).add(new PathPoint(207, 330,0));
			((Array)routes.get(29)).add(new PathPoint(264, 270,0));
			((Array)routes.get(29)).add(new PathPoint(347, 237,0));
			((Array)routes.get(29)).add(new PathPoint(432, 269,0));
			((Array)routes.get(29)).add(new PathPoint(494, 348,0));
			((Array)routes.get(29)).add(new PathPoint(518, 449,0));
			((Array)routes.get(29)).add(new PathPoint(516, 582,0));
			((Array)routes.get(29)).add(new PathPoint(485, 688,0));
			((Array)routes.get(29)).add(new PathPoint(423, 762,0));
			((Array)routes.get(29)).add(new PathPoint(359, 781,0));

			//Level30............................................................................................
			scales.add(scale+0.03f);		
			// Level 30 stores about 0.45 + 0.03 = 0.48 through the statement above, and 49 + 10 =
			// 59 here. The counters keep about 0.45 and 49.
			sizes.add(size+10);
			// Level 30 appends its lane count, 6 from the counter, before its tile path. As with
			// level 26, the order inside the block does not change any value.
			laneCounts.add(laneCount);
			// The index is 30, so the score unit is 200.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 30 starts at (359, 422).
			startPoints.add(new Vector2(359, 422));
			// tilePaths.size is 30 when this runs, so the path is "road/30.png" even though the
			// append comes late in the block.
			tilePaths.add(("road/" + tilePaths.size + ".png"));
			
			// This inner list becomes index 30 for routes.get(30). Its route begins at (203, 1280)
			// and ends at (200, 840).
			routes.add(new Array());
			((Array)routes.get(30)).add(new PathPoint(203, 1280,0));
			((Array)routes.get(30)).add(new PathPoint(240, 1148,0));
			((Array)routes.get(30)).add(new PathPoint(323, 1013,0));
			((Array)routes.get(30)).add(new PathPoint(404, 923,0));
			((Array)routes.get(30)).add(new PathPoint(522, 837,0));
			((Array)routes.get(30)).add(new PathPoint(587, 794,0));
			((Array)routes.get(30)).add(new PathPoint(606, 753,0));
			((Array)routes.get(30)).add(new PathPoint(585, 720,0));
			((Array)routes.get(30)).add(new PathPoint(438, 619,0));
			((Array)routes.get(30)).add(new PathPoint(411, 586,0));
			((Array)routes.get(30)).add(new PathPoint(435, 547,0));
			((Array)routes.get(30)).add(new PathPoint(579, 439,0));
			((Array)routes.get(30)).add(new PathPoint(599, 403,0));
			((Array)routes.get(30)).add(new PathPoint(570, 368,0));
			((Array)routes.get(30)).add(new PathPoint(392, 262,0));
			((Array)routes.get(30)).add(new PathPoint(362, 251,0));
			((Array)routes.get(30)).add(new PathPoint(320, 269,0));
			((Array)routes.get(30)).add(new PathPoint(146, 377,0));
			((Array)routes.get(30)).add(new PathPoint(129, 406,0));
			((Array)routes.get(30)).add(new PathPoint(143, 437,0));
			((Array)routes.get(30)).add(new PathPoint(291, 556,0));
			((Array)routes.get(30)).add(new PathPoint(305, 587,0));
			((Array)routes.get(30)).add(new PathPoint(287, 613,0));
			((Array)routes.get(30)).add(new PathPoint(135, 720,0));
			((Array)routes.get(30)).add(new PathPoint(120, 756,0));
			((Array)routes.get(30)).add(new PathPoint(134, 791,0));
			((Array)routes.get(30)).add(new PathPoint(200, 840,0));

			//Level31................................................................................
			scales.add(scale+=0.01);		
			// Level 31 stores scale of about 0.46 through the statement above. ++size takes the
			// counter from 49 to 50.
			sizes.add(++size);
			// tilePaths.size is 31, giving "road/31.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 31, so the score unit is 205.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 31 starts at (326, 980).
			startPoints.add(new Vector2(326, 980));
			
			// This inner list becomes index 31 for routes.get(31). Its route begins at (709, 155)
			// rather than at an x of 0 or 720, and ends at (556, 936).
			routes.add(new Array());
			((Array)routes.get(31)).add(new PathPoint(709, 155,0));
			((Array)routes.get(31)).add(new PathPoint(658, 214,0));
			((Array)routes.get(31)).add(new PathPoint(573, 249,0));
			((Array)routes.get(31)).add(new PathPoint(477, 249,0));
			((Array)routes.get(31)).add(new PathPoint(350, 222,0));
			((Array)routes.get(31)).add(new PathPoint(250, 214,0));
			((Array)routes.get(31)).add(new PathPoint(192, 245,0));
			((Array)routes.get(31)).add(new PathPoint(167, 301,0));
			((Array)routes.get(31)).add(new PathPoint(176, 367,0));
			((Array)routes.get(31)).add(new PathPoint(241, 407,0));
			((Array)routes.get(31)).add(new PathPoint(339, 434,0));
			((Array)routes.get(31)).add(new PathPoint(430, 465,0));
			((Array)routes.get(31)).add(new PathPoint(493, 519,0));
			((Array)routes.get(31)).add(new PathPoint(515, 590,0));
			((Array)routes.get(31)).add(new PathPoint(495, 673,0));
			((Array)routes.get(31)).add(new PathPoint(424, 731,0));
			((Array)routes.get(31)).add(new PathPoint(310, 778,0));
			((Array)routes.get(31)).add(new PathPoint(188, 820,0));
			((Array)routes.get(31)).add(new PathPoint(123, 898,0));
			((Array)routes.get(31)).add(new PathPoint(109, 1003,0));
			((Array)routes.get(31)).add(new PathPoint(123, 1090,0));
			((Array)routes.get(31)).add(new PathPoint(179, 1163,0));
			((Array)routes.get(31)).add(new PathPoint(266, 1203,0));
			((Array)routes.get(31)).add(new PathPoint(352, 1208,0));
			((Array)routes.get(31)).add(new PathPoint(466, 1188,0));
			((Array)routes.get(31)).add(new PathPoint(524, 1130,0));
			((Array)routes.get(31)).add(new PathPoint(562, 1036,0));
			((Array)routes.get(31)).add(new PathPoint(556, 936,0));
			
			//Level32.................................................................................
			scales.add(scale+=0.01);		
			// Level 32 stores scale of about 0.47 through the statement above and size 51 here.
			sizes.add(++size);
			// tilePaths.size is 32, giving "road/32.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 32, so the score unit is 210.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 32 starts at (365, 869).
			startPoints.add(new Vector2(365, 869));
			
			// This inner list becomes index 32 for routes.get(32). Its route begins at (0, 329)
			// and ends at (507, 545).
			routes.add(new Array());
			((Array)routes.get(32)).add(new PathPoint(0, 329,0));
			((Array)routes.get(32)).add(new PathPoint(192, 260,0));
			((Array)routes.get(32)).add(new PathPoint(311, 230,0));
			((Array)routes.get(32)).add(new PathPoint(422, 217,0));
			((Array)routes.get(32)).add(new PathPoint(518, 230,0));
			((Array)routes.get(32)).add(new PathPoint(581, 260,0));
			((Array)routes.get(32)).add(new PathPoint(647, 376,0));
			((Array)routes.get(32)).add(new PathPoint(665, 499,0));
			((Array)routes.get(32)).add(new PathPoint(674, 651,0));
			((Array)routes.get(32)).add(new PathPoint(662, 804,0));
			((Array)routes.get(32)).add(new PathPoint(630, 966,0));
			((Array)routes.get(32)).add(new PathPoint(557, 1092,0));
			((Array)routes.get(32)).add(new PathPoint(456, 1146,0));
			((Array)routes.get(32)).add(new PathPoint(320, 1142,0));
			((Array)routes.get(32)).add(new PathPoint(207, 1095,0));
			((Array)routes.get(32)).add(new PathPoint(114, 974,0));
			((Array)routes.get(32)).add(new PathPoint(108, 818,0));
			((Array)routes.get(32)).add(new PathPoint(170, 707,0));
			((Array)routes.get(32)).add(new PathPoint(246, 651,0));
			((Array)routes.get(32)).add(new PathPoint(285, 610,0));
			((Array)routes.get(32)).add(new PathPoint(296, 542,0));
			((Array)routes.get(32)).add(new PathPoint(282, 404,0));
			((Array)routes.get(32)).add(new PathPoint(297, 332,0));
			((Array)routes.get(32)).add(new PathPoint(332, 305,0));
			((Array)routes.get(32)).add(new PathPoint(372, 307,0));
			((Array)routes.get(32)).add(new PathPoint(416, 446,0));
			((Array)routes.get(32)).add(new PathPoint(398, 539,0));
			((Array)routes.get(32)).add(new PathPoint(390, 607,0));
			((Array)routes.get(32)).add(new PathPoint(356, 680,0));
			((Array)routes.get(32)).add(new PathPoint(297, 729,0));
			((Array)routes.get(32)).add(new PathPoint(236, 782,0));
			((Array)routes.get(32)).add(new PathPoint(197, 851,0));
			((Array)routes.get(32)).add(new PathPoint(212, 941,0));
			((Array)routes.get(32)).add(new PathPoint(266, 996,0));
			((Array)routes.get(32)).add(new PathPoint(362, 1041,0));
			((Array)routes.get(32)).add(new PathPoint(444, 1028,0));
			((Array)routes.get(32)).add(new PathPoint(516, 972,0));
			((Array)routes.get(32)).add(new PathPoint(563, 866,0));
			((Array)routes.get(32)).add(new PathPoint(576, 824,0));
			((Array)routes.get(32)).add(new PathPoint(593, 705,0));
			((Array)routes.get(32)).add(new PathPoint(593, 614,0));
			((Array)routes.get(32)).add(new PathPoint(579, 542,0));
			((Array)routes.get(32)).add(new PathPoint(557, 521,0));
			((Array)routes.get(32)).add(new PathPoint(507, 545,0));
			
			//Level33..................................................................................
			scales.add(scale+0.03f);		
			// Level 33 stores about 0.47 + 0.03 = 0.50 through the statement above, and 51 + 10 =
			// 61 here. Both counters stay where level 32 left them.
			sizes.add(size+10);
			// tilePaths.size is 33, giving "road/33.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 33, so the score unit is 215.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 33 starts at (371, 443).
			startPoints.add(new Vector2(371, 443));
			
			// This inner list becomes index 33 for routes.get(33). Its route begins at (0, 267)
			// and ends at (452, 1052).
			routes.add(new Array());
			((Array)routes.get(33)).add(new PathPoint(0, 267,0));
			((Array)routes.get(33)).add(new PathPoint(69, 267,0));
			((Array)routes.get(33)).add(new PathPoint(89, 273,0));
			((Array)routes.get(33)).add(new PathPoint(96, 299,0));
			((Array)routes.get(33)).add(new PathPoint(96, 1158,0));
			((Array)routes.get(33)).add(new PathPoint(102, 1188,0));
			((Array)routes.get(33)).add(new PathPoint(129, 1206,0));
			((Array)routes.get(33)).add(new PathPoint(303, 1206,0));
			((Array)routes.get(33)).add(new PathPoint(329, 1188,0));
			((Array)routes.get(33)).add(new PathPoint(324, 1152,0));
			((Array)routes.get(33)).add(new PathPoint(191, 1002,0));
			((Array)routes.get(33)).add(new PathPoint(173, 972,0));
			((Array)routes.get(33)).add(new PathPoint(177, 937,0));
			((Array)routes.get(33)).add(new PathPoint(257, 718,0));
			((Array)routes.get(33)).add(new PathPoint(260, 673,0));
			((Array)routes.get(33)).add(new PathPoint(251, 626,0));
			((Array)routes.get(33)).add(new PathPoint(182, 365,0));
			((Array)routes.get(33)).add(new PathPoint(171, 341,0));
			((Array)routes.get(33)).add(new PathPoint(185, 315,0));
			((Array)routes.get(33)).add(new PathPoint(324, 215,0));
			((Array)routes.get(33)).add(new PathPoint(351, 201,0));
			((Array)routes.get(33)).add(new PathPoint(378, 213,0));
			((Array)routes.get(33)).add(new PathPoint(524, 354,0));
			((Array)routes.get(33)).add(new PathPoint(546, 378,0));
			((Array)routes.get(33)).add(new PathPoint(545, 411,0));
			((Array)routes.get(33)).add(new PathPoint(542, 967,0));
			((Array)routes.get(33)).add(new PathPoint(534, 997,0));
			((Array)routes.get(33)).add(new PathPoint(504, 1023,0));
			((Array)routes.get(33)).add(new PathPoint(452, 1052,0));
			
			//Level34......................................................................................
			scales.add(scale+=0.01);		
			// Level 34 stores scale of about 0.48 through the statement above and size 52 here.
			sizes.add(++size);
			// tilePaths.size is 34, giving "road/34.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 34, so the score unit is 220.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 34 starts at (230, 650).
			startPoints.add(new Vector2(230, 650));
			
			// This inner list becomes index 34 for routes.get(34). Its route begins at (720, 1112)
			// and ends at (156, 993).
			routes.add(new Array());
			((Array)routes.get(34)).add(new PathPoint(720, 1112,0));
			((Array)routes.get(34)).add(new PathPoint(326, 1112,0));
			((Array)routes.get(34)).add(new PathPoint(296, 1101,0));
			((Array)routes.get(34)).add(new PathPoint(284, 1079,0));
			((Array)routes.get(34)).add(new PathPoint(284, 960,0));
			((Array)routes.get(34)).add(new PathPoint(297, 939,0));
			((Array)routes.get(34)).add(new PathPoint(321, 927,0));
			((Array)routes.get(34)).add(new PathPoint(569, 927,0));
			((Array)routes.get(34)).add(new PathPoint(600, 909,0));
			((Array)routes.get(34)).add(new PathPoint(617, 878,0));
			((Array)routes.get(34)).add(new PathPoint(617, 355,0));
			((Array)routes.get(34)).add(new PathPoint(608, 326,0));
			((Array)routes.get(34)).add(new PathPoint(579, 305,0));
			((Array)routes.get(34)).add(new PathPoint(371, 305,0));
			((Array)routes.get(34)).add(new PathPoint(341, 320,0));
			((Array)routes.get(34)).add(new PathPoint(330, 352,0));
			((Array)routes.get(34)).add(new PathPoint(330, 502,0));
			((Array)routes.get(34)).add(new PathPoint(339, 532,0));
			((Array)routes.get(34)).add(new PathPoint(360, 550,0));
			((Array)routes.get(34)).add(new PathPoint(462, 550,0));
			((Array)routes.get(34)).add(new PathPoint(483, 563,0));
			((Array)routes.get(34)).add(new PathPoint(498, 584,0));
			((Array)routes.get(34)).add(new PathPoint(498, 756,0));
			((Array)routes.get(34)).add(new PathPoint(488, 776,0));
			((Array)routes.get(34)).add(new PathPoint(461, 794,0));
			((Array)routes.get(34)).add(new PathPoint(192, 794,0));
			((Array)routes.get(34)).add(new PathPoint(171, 816,0));
			((Array)routes.get(34)).add(new PathPoint(156, 837,0));
			((Array)routes.get(34)).add(new PathPoint(156, 993,0));
			
			//Level35.............................................................................
			
			scales.add(scale+=0.01);		
			// Level 35 stores scale of about 0.49 through the statement above and size 53 here.
			// These are the counters' final values, since level 36 only adds offsets to them.
			sizes.add(++size);
			// tilePaths.size is 35, giving "road/35.png".
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter.
				laneCounts.add(laneCount);
			// The index is 35, so the score unit is 225.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 35 starts at (329, 875).
			startPoints.add(new Vector2(329, 875));
			
			// This inner list becomes index 35 for routes.get(35). Its route begins at (0, 329)
			// and ends at (484, 635).
			routes.add(new Array());
			((Array)routes.get(35)).add(new PathPoint(0, 329,0));
			((Array)routes.get(35)).add(new PathPoint(258, 242,0));
			((Array)routes.get(35)).add(new PathPoint(283, 249,0));
			((Array)routes.get(35)).add(new PathPoint(298, 270,0));
			((Array)routes.get(35)).add(new PathPoint(315, 365,0));
			((Array)routes.get(35)).add(new PathPoint(294, 486,0));
			((Array)routes.get(35)).add(new PathPoint(258, 576,0));
			((Array)routes.get(35)).add(new PathPoint(189, 639,0));
			((Array)routes.get(35)).add(new PathPoint(123, 684,0));
			((Array)routes.get(35)).add(new PathPoint(84, 768,0));
			((Array)routes.get(35)).add(new PathPoint(79, 891,0));
			((Array)routes.get(35)).add(new PathPoint(115, 991,0));
			((Array)routes.get(35)).add(new PathPoint(180, 1075,0));
			((Array)routes.get(35)).add(new PathPoint(261, 1134,0));
			((Array)routes.get(35)).add(new PathPoint(363, 1164,0));
			((Array)routes.get(35)).add(new PathPoint(436, 1174,0));
			((Array)routes.get(35)).add(new PathPoint(513, 1134,0));
			((Array)routes.get(35)).add(new PathPoint(589, 1050,0));
			((Array)routes.get(35)).add(new PathPoint(655, 912,0));
			((Array)routes.get(35)).add(new PathPoint(688, 712,0));
			((Array)routes.get(35)).add(new PathPoint(687, 521,0));
			((Array)routes.get(35)).add(new PathPoint(645, 302,0));
			((Array)routes.get(35)).add(new PathPoint(613, 228,0));
			((Array)routes.get(35)).add(new PathPoint(565, 185,0));
			((Array)routes.get(35)).add(new PathPoint(489, 182,0));
			((Array)routes.get(35)).add(new PathPoint(436, 210,0));
			((Array)routes.get(35)).add(new PathPoint(415, 263,0));
			((Array)routes.get(35)).add(new PathPoint(417, 318,0));
			((Array)routes.get(35)).add(new PathPoint(445, 348,0));
			((Array)routes.get(35)).add(new PathPoint(504, 365,0));
			((Array)routes.get(35)).add(new PathPoint(549, 384,0));
			((Array)routes.get(35)).add(new PathPoint(573, 429,0));
			((Array)routes.get(35)).add(new PathPoint(552, 480,0));
			((Array)routes.get(35)).add(new PathPoint(486, 479,0));
			((Array)routes.get(35)).add(new PathPoint(435, 491,0));
			((Array)routes.get(35)).add(new PathPoint(400, 519,0));
			((Array)routes.get(35)).add(new PathPoint(390, 551,0));
			((Array)routes.get(35)).add(new PathPoint(408, 593,0));
			((Array)routes.get(35)).add(new PathPoint(445, 608,0));
			((Array)routes.get(35)).add(new PathPoint(484, 635,0));
			
			//Level36.................................................................
			scales.add(scale+0.03f);		
			// Level 36, the last level, stores about 0.49 + 0.03 = 0.52 through the statement
			// above, and 53 + 10 = 63 here. These are the largest scale and size in the table. A
			// level 37 added after this block would continue from about 0.49 and 53.
			sizes.add(size+10);
			// tilePaths.size is 36, giving "road/36.png". After this append, every list that
			// buildLevels fills holds 37 entries.
			tilePaths.add(("road/" + tilePaths.size + ".png"));
				// Stores 6 lanes from the counter, ending the lane table at 6.
				laneCounts.add(laneCount);
			// The index is 36, so the score unit is 230, the largest in the table.
			scoreUnits.add(baseScoreUnit + scoreUnits.size * 5);
			// Level 36 starts at (338, 518).
			startPoints.add(new Vector2(338, 518));
			
			// This inner list becomes index 36, the last one, for routes.get(36). Its route begins
			// at (720, 1039) and ends at (359, 766).
			routes.add(new Array());
			((Array)routes.get(36)).add(new PathPoint(720, 1039,0));
			((Array)routes.get(36)).add(new PathPoint(639, 1032,0));
			((Array)routes.get(36)).add(new PathPoint(564, 1054,0));
			((Array)routes.get(36)).add(new PathPoint(510, 1098,0));
			((Array)routes.get(36)).add(new PathPoint(459, 1110,0));
			((Array)routes.get(36)).add(new PathPoint(410, 1090,0));
			((Array)routes.get(36)).add(new PathPoint(372, 1056,0));
			((Array)routes.get(36)).add(new PathPoint(347, 1018,0));
			((Array)routes.get(36)).add(new PathPoint(326, 999,0));
			((Array)routes.get(36)).add(new PathPoint(233, 996,0));
			((Array)routes.get(36)).add(new PathPoint(188, 981,0));
			((Array)routes.get(36)).add(new PathPoint(162, 934,0));
			((Array)routes.get(36)).add(new PathPoint(161, 894,0));
			((Array)routes.get(36)).add(new PathPoint(180, 798,0));
			((Array)routes.get(36)).add(new PathPoint(180, 765,0));
			((Array)routes.get(36)).add(new PathPoint(158, 720,0));
			((Array)routes.get(36)).add(new PathPoint(114, 654,0));
			((Array)routes.get(36)).add(new PathPoint(107, 600,0));
			((Array)routes.get(36)).add(new PathPoint(144, 501,0));
			((Array)routes.get(36)).add(new PathPoint(170, 453,0));
			((Array)routes.get(36)).add(new PathPoint(135, 311,0));
			((Array)routes.get(36)).add(new PathPoint(143, 233,0));
			((Array)routes.get(36)).add(new PathPoint(183, 165,0));
			((Array)routes.get(36)).add(new PathPoint(269, 150,0));
			((Array)routes.get(36)).add(new PathPoint(329, 149,0));
			((Array)routes.get(36)).add(new PathPoint(374, 110,0));
			((Array)routes.get(36)).add(new PathPoint(432, 72,0));
			((Array)routes.get(36)).add(new PathPoint(503, 72,0));
			((Array)routes.get(36)).add(new PathPoint(557, 117,0));
			((Array)routes.get(36)).add(new PathPoint(578, 198,0));
			((Array)routes.get(36)).add(new PathPoint(576, 305,0));
			((Array)routes.get(36)).add(new PathPoint(590, 377,0));
			((Array)routes.get(36)).add(new PathPoint(617, 462,0));
			((Array)routes.get(36)).add(new PathPoint(618, 522,0));
			((Array)routes.get(36)).add(new PathPoint(596, 587,0));
			((Array)routes.get(36)).add(new PathPoint(498, 747,0));
			((Array)routes.get(36)).add(new PathPoint(438, 792,0));
			((Array)routes.get(36)).add(new PathPoint(398, 790,0));
			((Array)routes.get(36)).add(new PathPoint(359, 766,0));
		}
}
