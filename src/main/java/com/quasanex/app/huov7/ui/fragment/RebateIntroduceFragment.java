package com.quasanex.app.huov7.ui.fragment;

/**
 * The older intro page: RebateIntroduceFragmentV2 bound by its own binding, which holds the views
 * up to the like-list only (no news, no game detail section).
 */
public class RebateIntroduceFragment extends RebateIntroduceFragmentV2 {
}
