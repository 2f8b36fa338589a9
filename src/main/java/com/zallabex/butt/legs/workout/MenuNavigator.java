/*
 * Carries out one menu choice on MainActivity when run. The two fragment entries switch screens
 * only if a different one is current. Each calculator or diet entry always starts a new activity
 * with a numeric type extra and a slide-in transition. An id that matches no branch does nothing.
 */
package com.zallabex.butt.legs.workout;

import android.content.Intent;

class MenuNavigator implements Runnable {
    final MainActivity activity;
    final int menuId;

    MenuNavigator(MainActivity activity, int menuId) {
        this.activity = activity;
        this.menuId = menuId;
    }

    @Override
    public void run() {
        // Re-selecting the exercise screen is a no-op; switching to it also invalidates the
        // options menu so the menu is rebuilt.
        if (menuId == R.id.excercise && activity.currentMenuId != R.id.excercise) {
            activity.invalidateOptionsMenu();
            activity.showFragment(menuId);
        } else if (menuId == R.id.instructions && activity.currentMenuId != R.id.instructions) {
            // Unlike the exercise branch, switching to instructions leaves the options menu as it
            // is.
            activity.showFragment(menuId);
        } else if (menuId == R.id.caculate_bmi) {
            // CaculateActivity gets type 1 here, and 2, 3 and 4 in the caculate_fat, caculate_1mr
            // and caculate_cal branches.
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            // overridePendingTransition must follow startActivity to apply slide_in_left to the
            // entering screen and stay to the current one.
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.caculate_fat) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.caculate_1mr) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.caculate_cal) {
            Intent intent = new Intent(activity, CaculateActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.bulking_diet) {
            // DietActivity follows the same scheme: type 1 for bulking_diet, 2 for cutting_diet, 3
            // for supplement and 4 for tips.
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.cutting_diet) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (menuId == R.id.supplement) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 3);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);

        } else if (menuId == R.id.tips) {
            Intent intent = new Intent(activity, DietActivity.class);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }
    }
}
