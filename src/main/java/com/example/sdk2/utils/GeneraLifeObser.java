/*
 * Tracks lifecycle states for activities and fragments in one shared map keyed by the object's
 * toString, so other code can ask by that string whether its owner is still alive. Callers push
 * states through changeLifeState, read them through isOwnerLife, and must call removeLife when
 * done, since entries are never dropped otherwise. Fragment states are stored with 100 added,
 * which lets isOwnerLife apply a different live range to fragments than to activities.
 */
package com.example.sdk2.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class GeneraLifeObser {
    public static final int STATE_ATTACH = 1;
    public static final int STATE_CREATED = 2;
    public static final int STATE_CREATED_V = 3;
    public static final int STATE_DESTORY = 9;
    /**
     * Equals 8; it is the exclusive upper bound of the fragment live range.
     */
    public static final int STATE_DESTORY_V =  STATE_DESTORY-1 ;
    public static final int STATE_START = 4;
    public static final int STATE_RESUME = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_STOP = 7;
    public static final int STATE_DETACH = 10;
    private static GeneraLifeObser instance;
    /**
     * Keys are toString values, e.g. an activity's class name and hash code; an object whose
     * toString changes would lose its entry.
     */
    private ArrayMap<String,Integer> lifeStates = new ArrayMap<>();
    private GeneraLifeObser(){

    }
    public static GeneraLifeObser getInstance(){
        // Created lazily on first use, with no locking.
        if (instance==null){
            instance = new GeneraLifeObser();
        }
        return instance;
    }

    public void changeLifeStateInput(String obj,int inputs) {
        lifeStates.put(obj,inputs);
    }

    public Integer getLifeStates(String obj) {
        return (lifeStates.get(obj));
    }

    public void removeLifes(String obj) {
        lifeStates.remove(obj);
    }

    public static Integer getLifeState(String obj) {
        return (getInstance().getLifeStates(obj));
    }

    public static void changeLifeState(String obj, int inputs) {
        getInstance().changeLifeStateInput(obj, inputs);
    }

    public static void changeLifeState(Activity obj, int inputs) {
        getInstance().changeLifeStateInput(obj+"", inputs);
    }

    // Fragment states are stored offset by 100 to tell them apart from activity states
    public static void changeLifeState(Fragment obj, int inputs) {
        getInstance().changeLifeStateInput(obj+"", inputs+100);
    }
    public static boolean isOwnerLife(String obj){
        if (TextUtils.isEmpty(obj)){
            return false;
        }
        Integer lifeStates = getLifeState(obj);
        if (lifeStates==null){
            return false;
        }else if (lifeStates>100){
            // Fragment live range is stored 101 to 107 (attach through stop); e.g. resumed is 105,
            // and 105 minus 100 gives 5, which is in range, so true.
            return  lifeStates-100>=STATE_ATTACH && lifeStates-100<STATE_DESTORY_V;
        }
        // Activity live range is created through STATE_DESTORY_V, i.e. 2 to 8; attach (1) and
        // destroy (9) both give false.
        return lifeStates>=STATE_CREATED && lifeStates<STATE_DESTORY;
    }

    public static void removeLife(FragmentActivity obj) {
        // Removal uses the same toString key as changeLifeState, so it must be called on the same
        // instance.
        getInstance().removeLifes(obj+"");
    }

    public static void removeLife(AppCompatActivity obj) {
        getInstance().removeLifes(obj+"");
    }

    public static void removeLife(Fragment obj) {
        getInstance().removeLifes(obj+"");
    }
}
