package com.brimevo.ui.viewmodel

/**
 * State of a running save: idle, loading, or its outcome.
 */
sealed class UiState {
    /**
     * Idle after startEdit. saveApp sets Loading, then Success with "已保存".
     */
    object Idle : UiState()
    object Loading : UiState()
    data class Success(val message: String) : UiState()
    data class Error(val message: String) : UiState()
}
