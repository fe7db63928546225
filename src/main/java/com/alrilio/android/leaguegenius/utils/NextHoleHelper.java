package com.alrilio.android.leaguegenius.utils;

import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.List;

public class NextHoleHelper {

    /**
     * Returns a hole number: the last hole if still available, else the first available; with no
     * last hole, the first hole from the shotgun start onward with no scores, wrapping around.
     */
    public static int recomputeCurrentHole(List<Integer> availableHoles,int lHole, int startHole,GeniusModel.Player[] mPlayers ) {
        // Stays 0 when no rule picks a hole.
        int current_start = 0;


        //Resume from the last hole if there are holes and a last hole was given
        if (availableHoles.size() > 0 && lHole != 0) {
            //If they have entered their last hole and that's still available, go with them
            if (availableHoles.contains(lHole)){
                int index = availableHoles.indexOf(lHole);
                if (index == availableHoles.size() ) {
                    current_start = 0;
                } else {
                    current_start = availableHoles.get(index);
                }
            } else {
                //If it is not available, return the first item in the list
                if(availableHoles.size() > 0) {
                    current_start = availableHoles.get(0);
                }
            }
        } else {
            //Check to see if there are any holes that don't have any player scored
            if (availableHoles.isEmpty()) {
                return current_start;
            }
            int shotgun = startHole;
            // Check Current Start Hole (Shotgun)
            for (int i = shotgun-1;i < availableHoles.size();i++) {
                int hole_count = checkScores(availableHoles.get(i),mPlayers);
                if (hole_count == 0 ) {
                    current_start = availableHoles.get(i);
                    return current_start;
                }
            }
            // Check remaining holes
            for (int i = 0;i < shotgun-1;i++) {
                int hole_count = checkScores(availableHoles.get(i),mPlayers);
                if (hole_count == 0 ) {
                    current_start = availableHoles.get(i);
                    return current_start;
                }
            }
            //If we got here then we have all scores entered and we can just pick the shotgun
            if (startHole > availableHoles.size()) {
                current_start = availableHoles.get(shotgun-10);
            } else {
                current_start = availableHoles.get(shotgun - 1);
            }
        }


        return current_start;
    }

    /**
     * The hole value indexes player.scores directly, so each scores array must be longer than the
     * largest hole number.
     */
    private static int checkScores(Integer integer,GeniusModel.Player[] mPlayers) {
        int hole_count =0;
        for (GeniusModel.Player player : mPlayers) {
            // Integer.toString never returns null or empty, so only 0 and -1 count as unscored.
            String score = Integer.toString(player.scores[integer]);
            if (score != null && !score.equals("") && !score.equals("0") && !score.equals("-1") ) {
                hole_count++;
            }
        }
        return hole_count;
    }
}
