package com.velnotix.app

import androidx.lifecycle.MutableLiveData

/**
 * Shared recording command that any screen can observe or post. null means nothing has been issued
 * yet.
 */
val mainRecord = MutableLiveData<RecordType?>(null)
