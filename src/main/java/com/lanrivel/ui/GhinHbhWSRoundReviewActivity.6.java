package com.lanrivel.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.alrilio.android.leaguegenius.R;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

	private RelativeLayout keyboard;
	private EditText currentEditText;
	private TableLayout tableLayout;
	private Button saveBtn;
	private LinearLayout fixedLayout, fixedLayoutH, fixedItemLayout;
	private String teeType;
	private boolean is9Hole;
	private int currentIndex;
	private List<View> scoresView, escScoresView;
	private int[] maxScores;
	private String[] row0, row2, row3, row4;
	TreeMap<String, String> scores;
	private boolean showFrontScorecardForGolfer = true;
	private String gameType;
	int sizeMatchScorecardTeam1 = 0;
	int statusTeam2Row = 0;
	private HashMap<Integer, String> golferRow = null;
	private HashMap<String, String> team1BestScore = null;
	private HashMap<String, String> team2BestScore = null;
	private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
	private HashMap<String, HashMap<String, String>> golfersNetScores = null;
	private boolean viewMatchScorecard, fromViewOtherGolferScorecard,
			otherGolferScoreModified = false;
	private boolean viewAverageScore;
	private boolean fromPlayGamesNoAction;
	private final int brandColorLowOpaque = Color.argb(80, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor));

	// Focus handler of a score entry cell: highlights the focused cell and, while typing,
	// keeps the entered score, the adjusted (capped) score and the totals in sync.
	void onScoreCellFocusChange(EditText currentEditText, RelativeLayout cellLayout, int orientation,
			LinearLayout border1, LinearLayout border2, View view, boolean hasFocus) {
		if (hasFocus) {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			drawable.setColor(Color.WHITE);
			drawable.setStroke(isSmallDevice ? 3 : 6, brandColor);
			// The on-screen keypad is shown only in portrait; in landscape it stays hidden.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
				keyboard.setVisibility(View.GONE);
			else
				keyboard.setVisibility(View.VISIBLE);
			// The watcher below reads currentIndex when the text changes, so it must point at the
			// focused cell's position in scoresView before typing starts.
			for (int i = 0; i < scoresView.size(); i++) {
				if (scoresView.get(i) == currentEditText) {
					currentIndex = i;
					break;
				}
			}
			cellLayout.setBackground(drawable);
			this.currentEditText = currentEditText;
			currentEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
					String s = charSequence.toString();
					// Clearing a score also clears the adjusted score, its cell, both symbol
					// borders and the totals, so no stale value stays behind.
					if (s.equals("")) {
						row3[currentIndex] = "";
						row4[currentIndex] = "";
						// The score key is currentIndex on a 9-hole card, currentIndex - 1 on the
						// front of an 18-hole card, and currentIndex + 9 on the back.
						scores.put(String.valueOf(showFrontScorecardForGolfer
								? is9Hole ? currentIndex : currentIndex - 1
								: currentIndex + 9), row3[currentIndex]);
						RelativeLayout escCell = (RelativeLayout) escScoresView.get(currentIndex);
						((EditText) escCell.findViewById(R.id.value)).setText("");
						border1.setVisibility(View.GONE);
						border2.setVisibility(View.GONE);
						escCell.findViewById(R.id.border1).setVisibility(View.INVISIBLE);
						escCell.findViewById(R.id.border2).setVisibility(View.INVISIBLE);
						computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
					} else {
						row3[currentIndex] = charSequence.toString();
						scores.put(String.valueOf(showFrontScorecardForGolfer
								? is9Hole ? currentIndex : currentIndex - 1
								: currentIndex + 9), row3[currentIndex]);
						GhinPostScoreHbhActivity.computeSymbol(Integer.valueOf(row2[currentIndex]).intValue(),
								Integer.valueOf(charSequence.toString()).intValue(), orientation, border1, border2);
						RelativeLayout escCell = (RelativeLayout) escScoresView.get(currentIndex);
						EditText escValue = escCell.findViewById(R.id.value);
						// maxScores has no entry for the Out column at index 9, so columns after
						// it shift down by one; for example, column 12 reads maxScores[11].
						int maxScore = maxScores[currentIndex < 9 ? currentIndex : currentIndex - 1];
						// The adjusted score is the entered score capped at the hole maximum; with
						// an entry of 9 and a maximum of 7, row4 becomes "7".
						if (Integer.valueOf(charSequence.toString()).intValue() < maxScore) {
							row4[currentIndex] = String.valueOf(Integer.valueOf(charSequence.toString()));
						} else {
							row4[currentIndex] = String.valueOf(maxScore);
						}
						escValue.setText(row4[currentIndex]);
						GhinPostScoreHbhActivity.computeSymbol(Integer.valueOf(row2[currentIndex]).intValue(),
								Integer.valueOf(row4[currentIndex]).intValue(), orientation,
								(LinearLayout) escCell.findViewById(R.id.border1),
								(LinearLayout) escCell.findViewById(R.id.border2));
						// Totals are recomputed after every edit, using the pars passed in the
						// intent.
						computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
					}
					// Any edit to another golfer's card marks it as modified and relabels the
					// button to SAVE.
					if (fromViewOtherGolferScorecard) {
						otherGolferScoreModified = true;
						saveBtn.setText("SAVE");
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {}

				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
			});
			return;
		}
		// When focus leaves, the cell goes back to the neutral grey outline.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setColor(Color.TRANSPARENT);
		drawable.setStroke(2, Color.parseColor("#DCDCDC"));
		cellLayout.setBackground(drawable);
	}

	/**
	 * Index -1 is the header, 9 is Out (Total on a 9-hole card), 19 is In and 20 is Total.
	 */
	private void setHolesRowContentDescription(RelativeLayout relativeLayout, int index){
		if(index == -1){
			relativeLayout.setContentDescription("Hole");
		} else if(index == 9){
			String inOrOut=is9Hole ? "Total " : "Out ";
			relativeLayout.setContentDescription(inOrOut);
		} else if(index == 19){
			relativeLayout.setContentDescription("In");
		}else if(index == 20){
			String inOrOut="Total";
			relativeLayout.setContentDescription(inOrOut);
		} else if(index<19) {

			String teeTypeIntent=getIntent().getStringExtra("tee_type");

			// On the front, columns 0 to 8 become holes 1 to 9, while columns 10 to 18 already
			// equal their hole numbers because column 9 is Out. On the back, 10 is added, so index
			// 3 reads "Hole 13".
			if(!Objects.equals(teeTypeIntent, "back")){
				index = index>9 ? index : index+1;
				relativeLayout.setContentDescription("Hole "+index);
			}else{
				index = index+10;
				relativeLayout.setContentDescription("Hole "+index);
			}

		}
	}

	private void setCellContentDescription(RelativeLayout escCell, String golferName, int index, String value){
		// A null, empty or dash value is read aloud as "nothing".
		if(value==null || value.equals("") || value.equals("\u2014"))
			value = "nothing";

		if(index == 9){
			escCell.setContentDescription((!is9Hole ? "Out " : "Total ") + "value for " + golferName +" is " + value);
		}else if(index > 18){
			escCell.setContentDescription((index == 19? "In " : "Total ") + "value for " + golferName +" is " + value);
		}else{

			String teeTypeIntent=getIntent().getStringExtra("tee_type");

			if(!Objects.equals(teeTypeIntent, "back")){
				index = index>9 ? index : index+1;
				escCell.setContentDescription(golferName +" value for hole "+ index + " is "+value);
			}else{
				index = index+10;
				escCell.setContentDescription(golferName +" value for hole "+ index + " is "+value);
			}
		}
	}

	/**
	 * Row indexes are offset by 4 from golferRow keys. The row at statusTeam2Row gets its text but
	 * no highlight or stroke dots.
	 */
	private void setMatchScorecardCell(String row, int index, int columnIndex, View item, EditText textView1, RelativeLayout dotLayout){
		textView1.setText(row);

		if(statusTeam2Row != index) {
			if (!Objects.equals(row, "")) {
				if (golfersNetScores!= null)
					this.highlightCell(golfersNetScores.get(golferRow.get(index - 4)).get(String.valueOf(columnIndex < 9? columnIndex : columnIndex -1)), columnIndex, index, textView1, dotLayout);
			}

			if (Objects.equals(gameType, "Match Play (Net)"))
				if (columnIndex != 9 && columnIndex < 19) {
					HashMap<Integer, Integer> strokesPerGolferPerTeetype = golfersStrokes.get(golferRow.get(index - 4));
					// Stroke maps are keyed by hole number: back columns add 10, and front columns
					// before Out add 1, so column 0 is hole 1.
					if(teeType.equals("back"))
						columnIndex += 10;
					else
						columnIndex = columnIndex<9 ? columnIndex+1 : columnIndex;
					Integer strokes = strokesPerGolferPerTeetype.get(columnIndex);
					if (strokes != null) {
						setDotsType(strokes, item);
						setDotsVisibility(strokes, item);
					}

				}
		}
	}

	private void addTableDivider(){
		TableRow tableRow = new TableRow(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		// There are 10 columns on a 9-hole card (9 holes and Total) and 21 on an 18-hole card (18
		// holes plus Out, In and Total).
		int colNumber = is9Hole ? 10: 21;
		for(int i = 0; i < colNumber; i++){
			inflater.inflate(R.layout.item_table_divider, tableRow, true);
		}
		tableLayout.addView(tableRow);
	}

	/**
	 * The Out column and the In and Total columns are never highlighted.
	 */
	private void highlightCell(String name, int columnIndex, int index, EditText textView1, RelativeLayout dotLayout) {

		if(columnIndex != 9 && columnIndex < 19) {
			// This shifts columns after Out down by one to line up with the best-score keys.
			columnIndex = columnIndex>8 ? columnIndex-1 : columnIndex;
			String bestScoreTeam1 = team1BestScore.get(String.valueOf(columnIndex));
			String bestScoreTeam2 = team2BestScore.get(String.valueOf(columnIndex));
			prepareScorecardCells:{

				// If either team has no best score for the hole, nothing is highlighted.
				if(bestScoreTeam1 == null || bestScoreTeam2 == null){
					break prepareScorecardCells;
				}
				boolean thereIsSuchBestScore = false;
				boolean currentTeamHasBestScore = false;
				boolean opponentTeamHasBestScore = false;
				// Rows before sizeMatchScorecardTeam1 + 4 belong to team 1. A cell is highlighted
				// only when its team's best score is strictly lower, so tied holes stay plain.
				if ((index < sizeMatchScorecardTeam1 + 4)) {
					if (Integer.parseInt(bestScoreTeam1) < Integer.parseInt(bestScoreTeam2)) {
						thereIsSuchBestScore = true;
						currentTeamHasBestScore = true;
					}
				} else {
					if (Integer.parseInt(bestScoreTeam2) < Integer.parseInt(bestScoreTeam1)) {
						thereIsSuchBestScore = true;
						opponentTeamHasBestScore = true;
					}
				}

				if (name != null && !name.equals("")) {
					if (thereIsSuchBestScore) {
						String bestScore = "";
						if (currentTeamHasBestScore){
							bestScore = bestScoreTeam1;
						}else if (opponentTeamHasBestScore){
							bestScore = bestScoreTeam2;
						}

						// Only a cell whose value equals the winning best score is tinted.
						if(name.equals(bestScore)){
							textView1.setBackgroundColor(brandColorLowOpaque);
						}
					}
				}
			}
		}
	}

	private void createFixedColumnH(int orientation) {  // creates the fixed row of hole numbers

		// This runs from -1, the "Hole" header, to row0.length, which adds a trailing spacer.
		for (int r = -1; r < row0.length + 1; r++) {
			View item;
			LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

			if(viewMatchScorecard && r == -1) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE)
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_match_cell_landscape_t: R.layout.item_ghin_hbh_ws_match_cell_landscape, fixedLayout, false);
				else
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_match_cell_portrait_t:R.layout.item_ghin_hbh_ws_match_cell_portrait, fixedLayout, false);
			}else {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE)
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_landscape_t: R.layout.item_ghin_hbh_ws_cell_landscape, fixedLayout, false);
				else
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_portrait_t: R.layout.item_ghin_hbh_ws_cell_portrait, fixedLayout, false);
			}

			// The spacer is an empty layout one fifth the width of a cell; the inflated cell
			// itself is not added.
			if (r == row0.length) {
				LinearLayout linearLayout = new LinearLayout(getApplicationContext());
				ViewGroup.LayoutParams lp = item.getLayoutParams();
				lp.width = (lp.width) / 5;
				linearLayout.setLayoutParams((lp));
				item.setVisibility(View.GONE);
				fixedLayoutH.addView(linearLayout);
			} else {

				final EditText textView1 = item.findViewById(R.id.value);
				LinearLayout highLightBorder1 = item.findViewById(R.id.border1);
				LinearLayout highLightBorder2 = item.findViewById(R.id.border2);
				RelativeLayout highLightBg = item.findViewById(R.id.layout);
				final TextView dotLayout = item.findViewById(R.id.symbol);
				textView1.setBackgroundColor(Color.TRANSPARENT);
				highLightBg.setBackgroundColor(brandColor);
				textView1.setBackgroundColor(brandColor);
				textView1.setTextColor(Color.WHITE);
				setHolesRowContentDescription(highLightBg, r);
				if (r == -1) {
					if (!isTablet && viewMatchScorecard) {
						if (gameType.equals("Match Play (Net)")) {
							int width = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
							highLightBg.getLayoutParams().width = width;
						}
					}

					if (isTablet && viewMatchScorecard) {
						if (gameType.equals("Match Play (Gross)")) {
							int width = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp);
							highLightBg.getLayoutParams().width = width;
						}
					}

					textView1.setTypeface(nationalRegular);
					textView1.setPadding(20,0,0,0);
					textView1.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
					textView1.setText("Hole");
					textView1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
				}
				else {
					textView1.setGravity(Gravity.CENTER);
					textView1.setPadding(0, 0, 0, 0);
					textView1.setVisibility(View.INVISIBLE);
					dotLayout.setVisibility(View.VISIBLE);
					textView1.setText(row0[r]);
					dotLayout.setText(row0[r]);
					dotLayout.setPadding(0, 0, 0, 0);
					dotLayout.setTextSize( isSmallDevice ? 12 : 15);
					dotLayout.setTextColor(Color.WHITE);
				// Tapping opens hole editing only on hole columns, for the current golfer's
				// active, non-average card, and never when opened from play-games or another
				// golfer's card.
				if (r != 9 && r < 19 && !viewAverageScore && mCurrentGolfer.isActive()){
					final int finalI = r;
					if (!fromPlayGamesNoAction && !fromViewOtherGolferScorecard) {
						dotLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								editHoleIntent(finalI);
							}
						});
					}

					// On another golfer's card, column 10 shows plain text instead of the symbol
					// view.
					if (fromViewOtherGolferScorecard && r == 10) {
						dotLayout.setVisibility(View.GONE);
						textView1.setVisibility(View.VISIBLE);
						textView1.setText(row0[r]);
					}
				}else if(r ==9 || r==20){
					dotLayout.setVisibility(View.GONE);
					textView1.setVisibility(View.VISIBLE);
					textView1.setText(row0[r]);
				}
				}
				highLightBg.setBackgroundColor(brandColor);
				textView1.setBackgroundColor(brandColor);
				// Header cells are disabled so they cannot take focus or input.
				textView1.setEnabled(false);
				// The "Hole" header goes into the fixed corner; all other cells go into the
				// scrolling header row.
				if (r == -1)
					fixedItemLayout.addView(item);
				else
					fixedLayoutH.addView(item);
			}
		}
	}

}
