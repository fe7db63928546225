package com.lanrivel.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.alrilio.android.leaguegenius.R;

public class GhinHbhWSRoundReviewActivity extends GhinActivity{

    private TableLayout tableLayout;
    private String[] row0=null;
    private String[] row1=null;
    private String[] row2=null;
    private String[] row3=null;
    private String[] row4=null;
    private String[] row5=null;
    private String[] row6=null;
    private String[] row7=null;
    private String[] row8=null;
    private String[] row9=null;

    private TableRow tableRow0;
    private TableRow tableRow1;
    private TableRow tableRow2;
    private TableRow tableRow3;
    private TableRow tableRow4;

    private TableRow stokeIndexRow;
    private String[] strokeIndexRow;

    private String[] fixedColumn;

    private Typeface awesomeFont;
    private boolean fromViewOtherGolferScorecard = false;
    private boolean fromSavedRoundsEditHoles = false;
    private boolean fromPlayGamesNoAction = false;
    private RelativeLayout keyboard;
    private boolean viewAverageScore = false;
    private boolean viewGroupScorecard;
    private boolean viewMatchScorecard;
    int sizeMatchScorecardTeam1 = 0;


    /**
     * Builds one table row and adds it to tableLayout. rowNumber picks which String[] fills the
     * row and how each cell is styled; mRow only sets the cell count, plus one trailing spacer,
     * and is read directly only in the editable score branch.
     */
    private void createRow(final int rowNumber,String[]mRow, final int myOrientation) {




        // In a match scorecard, team one's rows start at row 4, so a divider goes in before the
        // first row after them, e.g. 4 + 2 = 6 for a two-golfer team.
        if (viewMatchScorecard) {

            // Add a divider line after the team one rows
            if (rowNumber == 4 + sizeMatchScorecardTeam1) {
                addTableDivider();
            }
        }


        TableRow myTableRow = new TableRow(this);
        LayoutInflater inflter = LayoutInflater.from(getApplicationContext());
        // Runs to mRow.length inclusive: the extra last pass adds a spacer, not a data cell, so
        // every rowN array read here must be at least mRow.length long.
        for (int i = 0; i < mRow.length + 1; i++) {
            View view;
            if (myOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                view = inflter.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_landscape_t : R.layout.item_ghin_hbh_ws_cell_landscape, myTableRow, false);
            } else {
                view = inflter.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_portrait_t : R.layout.item_ghin_hbh_ws_cell_portrait, myTableRow, false);
            }
            if (i == mRow.length) {
                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The spacer is one fifth of a normal cell's width, e.g. 100 becomes 20; the
                // inflated cell is only used for its layout params and is never added.
                params.width = params.width / 5;
                linearLayout.setLayoutParams(params);
                view.setVisibility(View.GONE);
                myTableRow.addView(linearLayout);
            } else {
                final EditText editText = (EditText) view.findViewById(R.id.value);
                final LinearLayout imageView1 = (LinearLayout) view.findViewById(R.id.border1);
                final LinearLayout imageView2 = (LinearLayout) view.findViewById(R.id.border2);
                final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout);
                final TextView tv = (TextView) view.findViewById(R.id.symbol);
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                editText.setPadding(0, 0, 0, 0);

                // Hide redundant accessibility data in table cell to prevent duplicate focus stops
                editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                GradientDrawable backgroundEditText = new GradientDrawable();
                // Rows 1 and 2 use the brand color at alpha 15 and 40 of 255 to shade them apart;
                // rows 4 to 8 switch shading with the scorecard mode, because the same row number
                // holds different data in each mode.
                if (rowNumber == 1) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 2) {
                    backgroundEditText.setColor(Color.argb(40, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 3) {
                    backgroundEditText.setColor(Color.WHITE);
                } else if (rowNumber == 4) {
                    backgroundEditText.setColor(viewGroupScorecard ? Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)) : Color.WHITE);
                } else if (rowNumber == 5) {
                    backgroundEditText.setColor(viewGroupScorecard || viewMatchScorecard ? Color.WHITE : Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 6 && viewGroupScorecard) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 8 && viewGroupScorecard) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else {
                    backgroundEditText.setColor(Color.WHITE);
                }
                // Stroke width is 1 raw pixel, so the border does not scale with screen density.
                backgroundEditText.setStroke(1, getResources().getColor(R.color.dark_gray_ios));




                // Brand color for the hole number row, cell background for the rest
                editText.setBackgroundColor(Color.TRANSPARENT);
                if (rowNumber == 0) {
                    relativeLayout.setBackgroundColor(brandColor);
                    editText.setBackgroundColor(brandColor);
                    editText.setTextColor(Color.WHITE);
                } else {
                    relativeLayout.setBackground(backgroundEditText);
                    editText.setTextColor(Color.BLACK);
                }

                // TYPE_NULL keeps the soft keyboard from opening; edits come through the in-screen
                // keyboard layout instead.
                editText.setInputType(InputType.TYPE_NULL);

                if (rowNumber == 0) {
                    editText.setVisibility(View.INVISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(row0[i]);
                    tv.setTextSize(isSmallDevice ? 12 : 15);
                    tv.setTextColor(Color.WHITE);
                    final int finalI = i;
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editHoleIntent(finalI);
                        }
                    };
                    // Indexes 9 and 20 are shown as plain text with no click action, and 19 and
                    // above stay unclickable. The numeric cells 0 to 8 and 10 to 18 open the hole
                    // editor unless fromPlayGamesNoAction is set.
                    if (i == 9 || i >= 19) {
                        if (i == 9 || i == 20) {
                            tv.setVisibility(View.GONE);
                            editText.setVisibility(View.VISIBLE);
                            editText.setText(row0[i]);
                        }
                    } else {
                        if (!fromPlayGamesNoAction) {
                            tv.setOnClickListener(clickListener);
                        }
                    }

                } else if (rowNumber == 1) { // yards row
                    editText.setText(row1[i]);

                    setCellContentDescription(relativeLayout, "Yards", i, row1[i]);
                } else if (rowNumber == 2) {
                    editText.setText(row2[i]);

                    setCellContentDescription(relativeLayout, "Par", i, row2[i]);
                } else if (rowNumber == 3) {

                    // Row 3 holds stroke index from row3 in match mode but from strokeIndexRow
                    // otherwise, since row3 holds the score outside match mode.
                    if (viewMatchScorecard) {
                        editText.setText(row3[i]);

                        setCellContentDescription(relativeLayout, "Stroke Index", i, row3[i]);

                    } else {
                        editText.setText(strokeIndexRow[i]);

                        setCellContentDescription(relativeLayout, "Stroke Index", i, strokeIndexRow[i]);
                    }

                } else if (rowNumber == 4) {

                    // Either the score row or a match scorecard row
                    if (viewMatchScorecard) {

                        setMatchScorecardCell(row4[i],rowNumber, i, view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Score", i, row4[i]);
                    } else {
                        // Outside match mode every data row is read from the array one lower, e.g.
                        // row 4 shows row3, because row 3 takes its values from strokeIndexRow.
                        editText.setText(row3[i]);
                        setCellContentDescription(relativeLayout, "Score", i, row3[i]);

                        // The score symbol is drawn only for numeric hole cells. "—" and "" are
                        // skipped because Double.valueOf would throw on them, and indexes 9 and 19
                        // and above are skipped too.
                        if (!row3[i].equals("—") && !row3[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar = row2[i];

                            // With fromViewOtherGolferScorecard, index 10 gets no symbol; it is
                            // also kept out of the editable branch further down.
                            if (strPar == null || (fromViewOtherGolferScorecard && i == 10)) {
                                // do nothing
                            } else {
                                // Neither branch of the ternary can be null here, because strPar
                                // was checked above. Double.valueOf still throws on a non-numeric
                                // par.
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row3[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }

                        // Only hole cells become editable, and only when this screen was opened to
                        // edit; a tap shows the custom keyboard instead of the system one.
                        if ((fromViewOtherGolferScorecard || fromSavedRoundsEditHoles) && i != 9 && i < 19 && !(fromViewOtherGolferScorecard && i == 10)) {
                            editText.setEnabled(true);
                            editText.setInputType(InputType.TYPE_NULL);
                            editText.setOnClickListener(v -> {

                                if (keyboard.getVisibility() == View.GONE) {
                                    keyboard.setVisibility(View.VISIBLE);
                                }
                            });

                            editText.setOnFocusChangeListener(
                                    (View v, boolean hasFocus) -> {
                                        if (hasFocus) {
                                            editText.setFocusableInTouchMode(true);
                                            editText.requestFocus();
                                            editText.setInputType(InputType.TYPE_NULL);
                                        } else {
                                            // On focus loss, the spoken label becomes the raw cell
                                            // text, replacing the label set by
                                            // setCellContentDescription.
                                            relativeLayout.setContentDescription(editText.getText().toString());
                                        }
                                    });

                            if (mRow[i].equals("")) {
                                // do nothing
                            } else {

                                // Integer.parseInt throws on "—" or a decimal par, so row2 must
                                // hold whole numbers for every editable cell.
                                int par = Integer.parseInt(row2[i]);

                                // A "—" score is passed as 0 so the symbol is still computed and
                                // does not throw on parse.
                                GhinPostScoreHbhActivity.computeSymbol(par, mRow[i].equals("—") ? 0.0 : Integer.parseInt(mRow[i]), myOrientation, imageView1, imageView2);

                            }
                        }
                    }
                } else if (rowNumber == 5) {
                    if (viewMatchScorecard) {

                        setMatchScorecardCell(row5[i], rowNumber,i , view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Adjusted Score", i, row5[i]);
                    } else {
                        editText.setText(row4[i]);

                        if (!row4[i].equals("—") && !row4[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {

                            String strPar =   row2[i];

                            if (strPar == null || (fromViewOtherGolferScorecard && i == 10)) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.parseDouble(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.parseDouble(row4[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }

                        setCellContentDescription(relativeLayout, "Adjusted Score", i, row4[i]);
                    }
                } else if (rowNumber == 6) {
                    if (viewMatchScorecard) {

                        setMatchScorecardCell(row6[i],rowNumber, i,view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Putts", i, row6[i]);
                    } else {

                        editText.setText(row5[i]);

                        // In group mode the putts row is only marked when fixedColumn has at least
                        // 6 labels. Otherwise the row shows plain text.
                        if (viewGroupScorecard && fixedColumn.length >= 6 && !row5[i].isEmpty() && !row5[i].equals("—") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar =   row2[i];

                            if (strPar == null)  {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.parseDouble(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.parseDouble(row5[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                        setCellContentDescription(relativeLayout, "Putts", i, row5[i]);
                    }
                } else if (rowNumber == 7) {
                    // In group mode rows 7 and 8 carry more player scores, shown when fixedColumn
                    // has enough labels. Otherwise they are GIR and fairway rows drawn with icon
                    // glyphs.
                    if (viewGroupScorecard && fixedColumn.length >= 7) {
                        editText.setText(row6[i]);

                        if (!row6[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar  =  row2[i];
                            if (strPar == null) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row6[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                    } else {

                        if (viewMatchScorecard) {

                            setMatchScorecardCell(row7[i],rowNumber, i,view, editText, relativeLayout);


                        } else {

                            // Codes "0" to "5" map to a check, a cross, or a missed direction,
                            // drawn in awesomeFont. Any other non-empty code leaves the glyph view
                            // empty and sets no description.
                            if (!row6[i].equals("") && i != 9 && i < 19) {
                                editText.setVisibility(View.INVISIBLE);
                                tv.setVisibility(View.VISIBLE);
                                tv.setPadding(0, 0, 0, 0);
                                tv.setTypeface(awesomeFont);
                                String computePar = row6[i];
                                switch (computePar) {
                                    case "0":
                                        tv.setText(getString(R.string.circle_check_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_green));
                                        setCellContentDescription(relativeLayout, "GIR", i, "GIR checked");
                                        break;

                                    case "1":
                                        tv.setText(getString(R.string.circle_times_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "No GIR");
                                        break;
                                    case "2":
                                        tv.setText(getString(R.string.circle_left_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed left");
                                        break;
                                    case "3":
                                        tv.setText(getString(R.string.circle_right_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed right");
                                        break;
                                    case "4":
                                        tv.setText(getString(R.string.circle_down_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed down");
                                        break;
                                    case "5":
                                        tv.setText(getString(R.string.circle_up_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed up");
                                        break;
                                }

                            } else if (i == 9 || i >= 19) {
                                editText.setText(row6[i]);
                                setCellContentDescription(relativeLayout, "GIR", i, row6[i]);
                            } else {
                                // A hole with no entry shows blank, but its spoken value is read
                                // as "0".
                                editText.setText("");
                                setCellContentDescription(relativeLayout, "GIR", i, "0");
                            }
                        }
                        // The border drawable goes on editText only in single-golfer mode; the
                        // cell's own GradientDrawable still sits behind it on relativeLayout.
                        if (!viewGroupScorecard && !viewMatchScorecard) {
                            editText.setBackground(getResources().getDrawable(R.drawable.border));
                        }
                    }
                    // Display GIR and On Fairway rows
                }  else if (rowNumber == 8) {



                    if (viewGroupScorecard && fixedColumn.length >= 8) {
                        editText.setText(row7[i]);

                        if (!row7[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar  =  row2[i];
                            if (strPar == null) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row7[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                    } else {

                        if (viewMatchScorecard) {

                            setMatchScorecardCell(row8[i],rowNumber, i, view, editText, relativeLayout);
                        } else {

                            // Same code table as the GIR row, applied to fairway results in row7.
                            if (!row7[i].equals("") && i != 9 && i < 19) {
                                editText.setVisibility(View.INVISIBLE);
                                tv.setVisibility(View.VISIBLE);
                                tv.setPadding(0, 0, 0, 0);
                                tv.setTypeface(awesomeFont);
                                String computePar = row7[i];

                                switch (computePar) {
                                    case "0":
                                        tv.setText(getString(R.string.circle_check_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_green));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "Fairway checked");
                                        break;
                                    case "1":
                                        tv.setText(getString(R.string.circle_times_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "No Fairway");
                                        break;
                                    case "2":
                                        tv.setText(getString(R.string.circle_left_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed left");
                                        break;
                                    case "3":
                                        tv.setText(getString(R.string.circle_right_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed right");
                                        break;
                                    case "4":
                                        tv.setText(getString(R.string.circle_down_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed down");
                                        break;
                                    case "5":
                                        tv.setText(getString(R.string.circle_up_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed up");
                                        break;
                                }

                            } else if (i == 9 || i >= 19) {
                                editText.setText(row7[i]);
                                setCellContentDescription(relativeLayout, "Fairway", i, row7[i]);
                            } else {
                                editText.setText("");
                                setCellContentDescription(relativeLayout, "Fairway", i, "0");
                            }
                        }
                        if (!viewGroupScorecard && !viewMatchScorecard) {
                            editText.setBackground(getResources().getDrawable(R.drawable.border));
                        }
                    }
                    // Display GIR and On Fairway rows
                } else if (rowNumber == 9) {

                    if (viewMatchScorecard) {
                        // Last row, showing the result of each hole
                        setMatchScorecardCell(row9[i], rowNumber, i, view, editText, relativeLayout);
                    }
                }
            }
            myTableRow.addView(view);
        }


        // Keep references to the first rows, then add the row to the table

        switch (rowNumber) {
            case 0:
                tableRow0 = myTableRow;
                break;
            case 1:
                tableRow1 = myTableRow;
                break;
            case 2:
                tableRow2 = myTableRow;
                break;
            case 3:
                stokeIndexRow = myTableRow;
                // falls through: row 3 is also stored as tableRow3
            case 4:
                tableRow3 = myTableRow;
                break;
            case 5:
                tableRow4 = myTableRow;
                break;
            default:
                break;
        }

        // Rows are appended in call order, so callers must create them from row 0 upward for the
        // divider and the shading to line up.
        tableLayout.addView(myTableRow);

    }


}
