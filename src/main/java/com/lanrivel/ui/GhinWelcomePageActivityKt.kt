package com.lanrivel.ui
