package com.velnotix.app.ui.activity.floatsetting

/**
 * TAG_1 and TAG_2 must keep different values so the two tags differ.
 */
const val TAG_1 = "tag1"

const val TAG_2 = "tag2"
